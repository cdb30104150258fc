package unnamed;

/**
 * Maps enum ordinals to dense switch indexes that start at 1. A slot left at 0 means unmapped.
 */
public abstract class EnumMappings {
    public static final int[] $SwitchMap$unnamed$PanelType;
    public static final int[] $SwitchMap$unnamed$ConnectionState;

    static {
        // Sized by values().length, so a constant added later gets slot 0.
        int[] panelTypes = new int[PanelType.values().length];
        try {
            panelTypes[PanelType.Emoji.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            panelTypes[PanelType.Gift.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PanelType = panelTypes;
        int[] connectionStates = new int[ConnectionState.values().length];
        try {
            connectionStates[ConnectionState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            connectionStates[ConnectionState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            connectionStates[ConnectionState.RECONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            connectionStates[ConnectionState.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            connectionStates[ConnectionState.DISCONNECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            connectionStates[ConnectionState.DISCONNECTING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            connectionStates[ConnectionState.IDLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ConnectionState = connectionStates;
    }
}
