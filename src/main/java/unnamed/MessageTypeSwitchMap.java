package unnamed;

public abstract class MessageTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$MessageDirection;

    static {
        // Maps enum ordinals to case numbers, where 0 means no case; each try keeps the map usable
        // if a constant is missing at run time.
        int[] map = new int[MessageDirection.values().length];
        try {
            map[MessageDirection.SEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[MessageDirection.RECEIVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MessageDirection = map;
    }
}
