/*
 * A mutable four-part value with an optional sign and three optional integers, each allowed to be
 * null. It supports copying, value equality and hashing over all four fields, and a display form
 * such as "-1:2:??". Because the fields are public and mutable, any change to them also changes
 * equals and hashCode.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreTuple implements Copyable {

    public Boolean sign;

    public Integer first;

    public Integer second;

    public Integer third;

    /**
     * Bit 0 to bit 3 of the mask each replace the matching argument with null, in order sign,
     * first, second, third. The no-argument constructor passes 15, so all four start as null.
     */
    public ScoreTuple(Boolean bool, Integer num, Integer num2, Integer num3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : bool, (i & 2) != 0 ? null : num, (i & 4) != 0 ? null : num2, (i & 8) != 0 ? null : num3);
    }

    @Override
    public Object copy() {
        // A new object sharing the same Boolean and Integer boxes; those boxes cannot change, so
        // the copy stays independent.
        return new ScoreTuple(this.sign, this.first, this.second, this.third);
    }

    public boolean equals(Object obj) {
        if (obj instanceof ScoreTuple) {
            Boolean bool = this.sign;
            ScoreTuple scoreTuple = (ScoreTuple) obj;
            if (Intrinsics.areEqual(bool, scoreTuple.sign) && Intrinsics.areEqual(this.first, scoreTuple.first) && Intrinsics.areEqual(this.second, scoreTuple.second) && Intrinsics.areEqual(this.third, scoreTuple.third)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the component hashes, with null counting as 0, so reordered values collide. For
     * example, first=1, second=2 and first=2, second=1 both give 3.
     */
    public int hashCode() {
        Boolean bool = this.sign;
        int iHashCode = bool != null ? bool.hashCode() : 0;
        Integer num = this.first;
        int iHashCode2 = iHashCode + (num != null ? num.hashCode() : 0);
        Integer num2 = this.second;
        int iHashCode3 = iHashCode2 + (num2 != null ? num2.hashCode() : 0);
        Integer num3 = this.third;
        return iHashCode3 + (num3 != null ? num3.hashCode() : 0);
    }

    public String toString() {
        Boolean sign = this.sign;
        // A null sign prints as a space, true as "-" and false as "+"; each null number prints as
        // "??". For example, true, 1, 2, null gives "-1:2:??".
        StringBuilder sbAppend = new StringBuilder(sign == null ? " " : sign.booleanValue() ? "-" : "+");
        Object obj = this.first;
        if (obj == null) {
            obj = "??";
        }
        StringBuilder sbAppend2 = sbAppend.append(obj).append(':');
        Object obj2 = this.second;
        StringBuilder sbAppend3 = sbAppend2.append(obj2 == null ? "??" : obj2).append(':');
        Integer num = this.third;
        return sbAppend3.append(num != null ? num : "??").toString();
    }

    public ScoreTuple(Boolean bool, Integer num, Integer num2, Integer num3) {
        this.sign = bool;
        this.first = num;
        this.second = num2;
        this.third = num3;
    }

    public ScoreTuple() {
        this(null, null, null, null, 15, null);
    }
}
