/*
 * Immutable value holding a selected index and day, week and month ListHolder lists, with value
 * equality and a copy helper. Every constructor path ends in the four-argument constructor, which
 * rejects null lists, so an instance never holds a null list. The no-argument constructor passes
 * mask 15, which sets all four default bits and gives index 0 and three new ListHolder instances.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CharmRankState {
    public final int index;
    public final ListHolder day;
    public final ListHolder week;
    public final ListHolder month;

    public CharmRankState() {
        this(0, null, null, null, 15, null);
    }

    public CharmRankState(int index, ListHolder dayList, ListHolder weekList, ListHolder monthList) {
        dayList.getClass();
        weekList.getClass();
        monthList.getClass();
        this.index = index;
        this.day = dayList;
        this.week = weekList;
        this.month = monthList;
    }

    /**
     * Each set mask bit takes the matching field from the source instead of the argument. For
     * example, mask 1 | 4 = 5 copies index and week from the source and takes day and month from
     * the arguments.
     */
    public static CharmRankState copy$default(CharmRankState charmRankState, int i, ListHolder dayList, ListHolder weekList, ListHolder monthList, int mask) {
        if ((mask & 1) != 0) {
            i = charmRankState.index;
        }
        if ((mask & 2) != 0) {
            dayList = charmRankState.day;
        }
        if ((mask & 4) != 0) {
            weekList = charmRankState.week;
        }
        if ((mask & 8) != 0) {
            monthList = charmRankState.month;
        }
        charmRankState.getClass();
        dayList.getClass();
        weekList.getClass();
        monthList.getClass();
        return new CharmRankState(i, dayList, weekList, monthList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharmRankState)) {
            return false;
        }
        CharmRankState charmRankState = (CharmRankState) obj;
        if (this.index != charmRankState.index || !Equality.areEqual(this.day, charmRankState.day) || !Equality.areEqual(this.week, charmRankState.week) || !Equality.areEqual(this.month, charmRankState.month)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the multiplier 31 in the order index, day, week, month. Equal
        // states therefore hash equally, provided ListHolder's hashCode agrees with its equals.
        int result = Integer.hashCode(this.index) * 31;
        result = (this.day.hashCode() + result) * 31;
        result = (this.week.hashCode() + result) * 31;
        return this.month.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CharmRankState(index=" + this.index + ", day=" + this.day + ", week=" + this.week + ", month=" + this.month + ')';
    }

    // mask bits mark which arguments fall back to their defaults
    public CharmRankState(int index, ListHolder dayList, ListHolder weekList, ListHolder monthList, int mask, DefaultConstructorMarker marker) {
        // Each defaulted list is a new ListHolder, so two default states share no list object.
        this((mask & 1) != 0 ? 0 : index, (mask & 2) != 0 ? new ListHolder() : dayList, (mask & 4) != 0 ? new ListHolder() : weekList, (mask & 8) != 0 ? new ListHolder() : monthList);
    }
}
