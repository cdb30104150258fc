/*
 * Maps each MediaType ordinal to a case number from 1 to 4 so a switch can branch on plain ints;
 * any ordinal not listed stays 0.
 */
package unnamed;

// Ordinal lookup table for switches over MediaType.
public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$MediaType;

    static {
        int[] map = new int[MediaType.values().length];
        // Each entry has its own guard, so a constant missing at run time throws NoSuchFieldError
        // and skips only that entry.
        try {
            map[MediaType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaType.RADIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[MediaType.AUDIO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MediaType = map;
    }
}
