/*
 * A lookup table from ImageScaleMode ordinal to switch case: FILL gives 1, FIT gives 2 and every
 * other constant stays 0.
 */
package unnamed;

public abstract class ScaleTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ImageScaleMode;

    static {
        int[] is = new int[ImageScaleMode.values().length];
        // NoSuchFieldError is caught so the table still builds if a constant is missing from the
        // enum loaded at run time.
        try {
            is[ImageScaleMode.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ImageScaleMode.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ImageScaleMode = is;
    }
}
