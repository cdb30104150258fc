/*
 * Builds two lookup tables at class load that turn enum ordinals into small case numbers for
 * switch statements, one for HostToolType and one for HostControlType. Each table is sized to its
 * enum's constant count and starts all zero. Each listed constant gets a 1-based number in the
 * order written. Switch code indexes a table by a constant's ordinal and switches on the stored
 * number, so the case labels keep working even if the enum's declaration order changes.
 */
package unnamed;

public abstract class ActionSwitchMaps {
    public static final int[] $SwitchMap$unnamed$HostToolType;
    public static final int[] $SwitchMap$unnamed$HostControlType;

    static {
        int[] toolOrdinals = new int[HostToolType.values().length];
        try {
            toolOrdinals[HostToolType.WISH_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            toolOrdinals[HostToolType.PLAYBILL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            toolOrdinals[HostToolType.MANAGEMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            toolOrdinals[HostToolType.BEAUTY_PARAM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            toolOrdinals[HostToolType.INCOME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            toolOrdinals[HostToolType.EXPOSURE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            toolOrdinals[HostToolType.FONT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            toolOrdinals[HostToolType.COSTREAM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            toolOrdinals[HostToolType.BLOCK_MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            toolOrdinals[HostToolType.SHARE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            toolOrdinals[HostToolType.CHAT_RECORD.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // The array is published only after every entry is filled, so readers never see a
        // half-built table.
        $SwitchMap$unnamed$HostToolType = toolOrdinals;
        int[] controlOrdinals = new int[HostControlType.values().length];
        try {
            controlOrdinals[HostControlType.PAY_ROOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            controlOrdinals[HostControlType.SWITCH_CAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            controlOrdinals[HostControlType.FLASH_LIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            controlOrdinals[HostControlType.MIRROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            controlOrdinals[HostControlType.BEAUTY_SWITCHER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            controlOrdinals[HostControlType.AUDIO_SWITCHER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            controlOrdinals[HostControlType.CO_STREAM_SWITCHER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            controlOrdinals[HostControlType.CART.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$HostControlType = controlOrdinals;
    }
}
