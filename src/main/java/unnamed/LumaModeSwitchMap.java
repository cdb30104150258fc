package unnamed;

/**
 * Maps ie5 constants to switch case numbers.
 */
public abstract class LumaModeSwitchMap {
    // Case index for each ie5 constant, indexed by ordinal
    public static final int[] $SwitchMap$unnamed$ie5 = new int[ie5.values().length];

    static {
        // A constant missing at runtime leaves its slot at 0 instead of failing class
        // initialization.
        try {
            $SwitchMap$unnamed$ie5[ie5.LUMA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ie5[ie5.LUMA_INVERTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
