/*
 * Immutable UI model holding day, week and month figures and a balance, all as non-null strings
 * that default to "". Bit masks choose which fields take that default. equals, hashCode and
 * toString use all four fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiIncomeBoard {

    public final String day;
    public final String week;
    public final String month;
    public final String balance;

    public UiIncomeBoard() {
        // Mask 15 is binary 1111, so every field becomes "".
        this(null, null, null, null, 15, null);
    }

    public UiIncomeBoard(String day, String week, String month, String balance, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 map to day, week, month and balance; mask 6 replaces week and month
        // and keeps the given day and balance.
        this((mask & 1) != 0 ? "" : day, (mask & 2) != 0 ? "" : week, (mask & 4) != 0 ? "" : month, (mask & 8) != 0 ? "" : balance);
    }

    public UiIncomeBoard(String day, String week, String month, String balance) {
        // Throws if any of the four is null; the mask path never passes null for a field whose bit
        // is set.
        ComposeNodeHelper.checkNotNulls(day, week, month, balance);
        this.day = day;
        this.week = week;
        this.month = month;
        this.balance = balance;
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        } else if (!(other instanceof UiIncomeBoard)) {
            return false;
        } else {
            UiIncomeBoard that = (UiIncomeBoard) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Equality.areEqual(this.day, that.day)) {
                return false;
            } else if (!Equality.areEqual(this.week, that.week)) {
                return false;
            } else if (!Equality.areEqual(this.month, that.month)) {
                return false;
            } else {
                if (!Equality.areEqual(this.balance, that.balance)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {

        int hash = ComposeErrors.mixHash(ComposeErrors.mixHash(this.day.hashCode() * 31, 31, this.week), 31, this.month);
        return this.balance.hashCode() + hash;
    }

    @Override
    public final String toString() {

        StringBuilder builder = ComposeNodeHelper.builderOf("UiIncomeBoard(day=", this.day, ", week=", this.week, ", month=");
        return ComposeNodeHelper.append4AndBuild(builder, this.month, ", balance=", this.balance, ")");
    }
}
