/*
 * Defines three calendar key kinds, for a day of month, a month and a year, and each pairs a date
 * with an integer index. Every subclass keeps its own copy of the date and index next to the base
 * fields, and bases equality, hashing and text only on those copies. Equality also requires the
 * same subclass, so a month key and a year key with equal date and index are never equal. Two keys
 * of one kind with equal date and index can stand in for each other as map keys.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.time.LocalDate;

/**
 * Holds the date and index shared by the three subclasses. It does no null check itself, because
 * each subclass checks the date before calling it.
 */
public abstract class CalendarKey {

    public final LocalDate date;
    public final int index;

    /**
     * The marker argument is not read, and the subclasses pass null for it.
     */
    public CalendarKey(LocalDate localDate, int i, DefaultConstructorMarker marker) {
        this.date = localDate;
        this.index = i;
    }

    public static final class DayOfMonthKey extends CalendarKey {

        public final LocalDate date2;
        public final int index2;

        public DayOfMonthKey(LocalDate localDate, int i) {
            // A null date throws NullPointerException here, before any field is assigned.
            super(Objects.requireNonNull(localDate), i, null);
            this.date2 = localDate;
            this.index2 = i;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CalendarKey.DayOfMonthKey)) {
                return false;
            }
            CalendarKey.DayOfMonthKey dayOfMonthKey = (CalendarKey.DayOfMonthKey) other;
            // Dates are compared by value with a null-tolerant check, and then the index must
            // match exactly.
            if (!Intrinsics.areEqual(this.date2, dayOfMonthKey.date2)) {
                return false;
            }
            return this.index2 == dayOfMonthKey.index2;
        }

        public final int hashCode() {
            int hash = this.date2.hashCode();
            // The hash is the date's hash times 31 plus the index, since Integer.hashCode returns
            // the int itself. For example, date hash 10 and index 3 give 313.
            int i2 = hash * 31;
            return i2 + Integer.hashCode(this.index2);
        }

        public final String toString() {
            StringBuilder v = new StringBuilder("DayOfMonth(localDate=");
            v.append(this.date2);
            v.append(", index=");
            return ComposeErrors.appendIntAndBuild(v, this.index2, ')');
        }
    }

    /**
     * Same layout, equality and hashing as DayOfMonthKey, but equal only to other MonthKey
     * instances.
     */
    public static final class MonthKey extends CalendarKey {

        public final LocalDate date3;
        public final int index3;

        public MonthKey(LocalDate localDate, int i) {
            super(Objects.requireNonNull(localDate), i, null);
            this.date3 = localDate;
            this.index3 = i;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CalendarKey.MonthKey)) {
                return false;
            }
            CalendarKey.MonthKey monthKey = (CalendarKey.MonthKey) other;
            if (!Intrinsics.areEqual(this.date3, monthKey.date3)) {
                return false;
            }
            return this.index3 == monthKey.index3;
        }

        public final int hashCode() {
            int hash = this.date3.hashCode();
            int i2 = hash * 31;
            return i2 + Integer.hashCode(this.index3);
        }

        public final String toString() {
            StringBuilder v = new StringBuilder("Month(localDate=");
            v.append(this.date3);
            v.append(", index=");
            return ComposeErrors.appendIntAndBuild(v, this.index3, ')');
        }
    }

    /**
     * Same again for years, equal only to other YearKey instances.
     */
    public static final class YearKey extends CalendarKey {

        public final LocalDate date4;
        public final int index4;

        public YearKey(LocalDate localDate, int i) {
            super(Objects.requireNonNull(localDate), i, null);
            this.date4 = localDate;
            this.index4 = i;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CalendarKey.YearKey)) {
                return false;
            }
            CalendarKey.YearKey yearKey = (CalendarKey.YearKey) other;
            if (!Intrinsics.areEqual(this.date4, yearKey.date4)) {
                return false;
            }
            return this.index4 == yearKey.index4;
        }

        public final int hashCode() {
            int hash = this.date4.hashCode();
            int i2 = hash * 31;
            return i2 + Integer.hashCode(this.index4);
        }

        public final String toString() {
            StringBuilder v = new StringBuilder("Year(localDate=");
            v.append(this.date4);
            v.append(", index=");
            return ComposeErrors.appendIntAndBuild(v, this.index4, ')');
        }
    }
}
