/*
 * Maps each SourceType ordinal to a case number from 1 to 4 for switch statements over that enum.
 * Ordinals not listed stay 0, and each catch lets the table still build if the enum lacks that
 * constant at run time.
 */
package unnamed;

public abstract class SourceTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$SourceType;

    static {
        int[] values = new int[SourceType.values().length];
        try {
            values[SourceType.REMOTE_URL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[SourceType.ASSETS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[SourceType.LOCAL_STORAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[SourceType.DOWNLOADED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$SourceType = values;
    }
}
