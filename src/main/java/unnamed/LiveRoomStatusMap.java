/*
 * Builds at class load a table indexed by LiveRoomState ordinal that gives PREPARE 1, LIVING 2 and
 * CLOSED 3, so a switch can branch on these fixed numbers.
 */
package unnamed;

public abstract class LiveRoomStatusMap {
    public static final int[] $SwitchMap$unnamed$LiveRoomStatus;

    static {
        // Sized from the enum at runtime; any ordinal not set below stays 0, a value none of the
        // three constants gets.
        int[] ordinals = new int[LiveRoomState.values().length];
        // A constant missing at runtime is skipped
        try {
            ordinals[LiveRoomState.PREPARE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LiveRoomState.LIVING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LiveRoomState.CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LiveRoomStatus = ordinals;
    }
}
