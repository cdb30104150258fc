package unnamed;

/**
 * Maps ValidityMode ordinals to 1..3 for switches; a slot left at 0 matches no case.
 */
public abstract class ValidityModeMap {
    public static final int[] $SwitchMap$unnamed$ValidityMode;

    static {
        int[] ordinals = new int[ValidityMode.values().length];
        // A constant missing at runtime is skipped
        try {
            ordinals[ValidityMode.LOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ValidityMode.MONTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ValidityMode.FOREVER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ValidityMode = ordinals;
    }
}
