/*
 * Multiplies a count in a DurationUnit by that unit's length in milliseconds without overflowing,
 * and caps any result at 4611686018427387903. Units outside milliseconds through days go to
 * ErrorReporter.reportInvalid and return 0.
 */
package unnamed;

import kotlin.time.DurationUnit;

public class DurationMath extends g63 {
    // Converts a value in the given unit to milliseconds, clamped to 4611686018427387903
    public static final long saturatingMultiply(long value, DurationUnit unit) {
        long multiplier;
        switch (unit) {
            case MILLISECONDS:
                multiplier = 1L;
                break;
            case SECONDS:
                multiplier = 1000L;
                break;
            case MINUTES:
                multiplier = 60000L;
                break;
            case HOURS:
                multiplier = 3600000L;
                break;
            case DAYS:
                multiplier = 86400000L;
                break;
            default:
                ErrorReporter.reportInvalid(unit, "Wrong unit for millisMultiplier: ");
                return 0L;
        }
        // Zero and unit multipliers are handled first because they need no multiplication.
        if (value == 0L) {
            return 0L;
        }
        if (value == 1L) {
            if (multiplier <= 4611686018427387903L) {
                return multiplier;
            }
        } else if (multiplier == 1L) {
            if (value <= 4611686018427387903L) {
                return value;
            }
        } else {
            // Adds the bit lengths of both operands, which bounds the bit length of the product.
            // For example, value 5 (3 bits) times 1000 (10 bits) gives 13, well under 63, so the
            // product is computed directly as 5000.
            int bits = 128 - (Long.numberOfLeadingZeros(value) + Long.numberOfLeadingZeros(multiplier));
            if (bits < 63) {
                return value * multiplier;
            }
            // At exactly 63 bits the product still fits in a long but may pass the cap, so it is
            // compared. Beyond 63 bits the method returns the cap without multiplying.
            if (bits <= 63) {
                long product = value * multiplier;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        return 4611686018427387903L;
    }
}
