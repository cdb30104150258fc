/*
 * Holds two lookup tables that turn enum ordinals into fixed case numbers, one for
 * MessageDirection and one for MessageType, both filled once when the class initializes. Switch
 * code can index a table by a constant's ordinal and branch on the stored number, so the case
 * numbers stay stable even if an enum's declaration order changes. Any constant without an entry
 * reads as 0, the default value in a new int array.
 */
package unnamed;

public abstract class MessageTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$MessageDirection;

    static {
        // The table is sized from values(), so every ordinal is a valid index. SEND maps to 1 and
        // RECEIVED to 2.
        int[] map = new int[MessageDirection.values().length];
        // Each try catches NoSuchFieldError, so a constant that is absent from the enum at run
        // time leaves its slot at 0 instead of stopping class initialization.
        try {
            map[MessageDirection.SEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MessageDirection.RECEIVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MessageDirection = map;
    }

    // Maps each message type's ordinal to its case number in switches over MessageType.
    public static final int[] $SwitchMap$unnamed$MessageType;

    static {
        // Nineteen MessageType constants get the numbers 1 to 19 in the order listed. For example,
        // ROOM_CLOSED reads back 8 whatever its ordinal is.
        int[] cases = new int[MessageType.values().length];
        try {
            cases[MessageType.CLEAR_HOT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MessageType.SYS_TIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MessageType.GLOBAL_SYS_TIP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MessageType.STYLE_SYS_TIP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MessageType.ENTER_ROOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MessageType.NOTIFY_FOLLOWED_STREAMER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MessageType.NOTIFY_SHARED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MessageType.ROOM_CLOSED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MessageType.ERROR_MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MessageType.WS_KICK_OUT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MessageType.ALERT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MessageType.ALERT_FOR_ANCHOR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MessageType.CONNECTION_FAILED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MessageType.ROOM_CONFIG.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MessageType.LEAVE_ROOM.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MessageType.SILENT_ENTER_ROOM.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MessageType.SEND_GIFT_FOR_PARTY.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MessageType.SWITCH_TO_VIDEO_MODE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            cases[MessageType.SEND_GIFT.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MessageType = cases;
    }
}
