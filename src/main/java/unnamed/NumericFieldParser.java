/*
 * Turns a slice of a string into an int by reading it as decimal digits, after checking the slice
 * length against optional bounds, and passes the result to a field setter that may report a
 * conflicting value.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NumericFieldParser extends FieldParserBase {
    public final FieldSetter fieldSetter;
    public final Integer maxValue;
    public final Integer minValue;
    public final boolean negative;

    /**
     * Bit 16 of the mask defaults negative to false.
     */
    public NumericFieldParser(Integer num, Integer num2, FieldSetter fieldSetter, String str, boolean z, int i, DefaultConstructorMarker constructorMarker) {
        this(num, num2, fieldSetter, str, (i & 16) != 0 ? false : z);
    }

    /**
     * Reads the characters from i up to but excluding i2. The count i2 - i is checked first: above
     * maxValue gives TooManyDigits, below minValue gives TooFewDigits. For example, "0427"
     * accumulates 0, 4, 42, 427, becomes -427 when negative is set and goes to trySetValue. A null
     * return means success; anything else comes back wrapped in ValueConflict.
     */
    @Override
    public ParseResult parse(int i, String str, int i2, Object obj) {
        Integer num = this.maxValue;
        if (num != null && i2 - i > num.intValue()) {
            return new TooManyDigits(num);
        }
        Integer num2 = this.minValue;
        if (num2 != null && i2 - i < num2.intValue()) {
            return new TooFewDigits(num2);
        }
        int accumulated = 0;
        Integer parsed;
        while (true) {
            if (i >= i2) {
                parsed = accumulated;
                break;
            }
            accumulated = accumulated * 10 + (str.charAt(i) - '0');
            // A negative accumulator means the int overflowed.
            if (accumulated < 0) {
                parsed = null;
                break;
            }
            i++;
        }
        if (parsed == null) {
            return ValueAdapter.INVALID_NUMBER;
        }
        int intValue = parsed;
        Integer valueOf = Integer.valueOf(intValue);
        if (this.negative) {
            valueOf = -valueOf;
        }
        Object conflicting = ((PropertyFieldSetter) this.fieldSetter).trySetValue(obj, valueOf);
        if (conflicting == null) {
            return null;
        }
        return new ValueConflict(conflicting);
    }

    /**
     * The base gets a fixed length only when both bounds are equal: (2, 2) gives length 2, while
     * (1, 2) gives none. A fixed length outside IntInterval(1, 9) ends construction through
     * Failures.illegalState.
     */
    public NumericFieldParser(Integer num, Integer num2, FieldSetter fieldSetter, String str, boolean z) {
        super(Checks.areEqual(num, num2) ? num : null, str, null);
        fieldSetter.getClass();
        str.getClass();
        this.minValue = num;
        this.maxValue = num2;
        this.fieldSetter = fieldSetter;
        this.negative = z;
        Integer num3 = this.length;
        if (num3 != null && !new IntInterval(1, 9).contains(num3)) {
            Failures.illegalState("Invalid length for field ", this.fieldName, ": ", this.length);
            throw null;
        }
    }
}
