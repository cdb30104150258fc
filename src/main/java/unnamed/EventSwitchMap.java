/*
 * Builds a table once, when the class loads, indexed by MenuOption ordinal. CLEAR, RECORD,
 * MANAGEMENT, SETTINGS and SHARE get labels 1 to 5, and any other constant keeps 0.
 */
package unnamed;

// Maps MenuOption ordinals to switch case labels
public abstract class EventSwitchMap {
    public static final int[] $SwitchMap$unnamed$MenuOption;

    static {
        int[] ordinals = new int[MenuOption.values().length];
        // Each entry has its own try, so a constant that is absent at run time throws
        // NoSuchFieldError, which is caught; only that slot stays 0 and the rest are still filled.
        try {
            ordinals[MenuOption.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MenuOption.RECORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MenuOption.MANAGEMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MenuOption.SETTINGS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MenuOption.SHARE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MenuOption = ordinals;
    }
}
