/*
 * Builds at class load a table indexed by ValidityPeriodUnit ordinal that gives LOG 1, MONTH 2 and
 * FOREVER 3, so a switch can branch on these fixed numbers.
 */
package unnamed;

public abstract class ValidityModeMap {
    public static final int[] $SwitchMap$unnamed$ValidityMode;

    static {
        // Sized from the enum at runtime; any ordinal not set below stays 0, a value none of the
        // three constants gets.
        int[] ordinals = new int[ValidityPeriodUnit.values().length];
        // A constant missing at runtime is skipped
        try {
            ordinals[ValidityPeriodUnit.LOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ValidityPeriodUnit.MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ValidityPeriodUnit.FOREVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ValidityMode = ordinals;
    }
}
