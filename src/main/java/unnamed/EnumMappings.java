/*
 * Builds lookup tables from enum ordinals to small case numbers, one for InputMode and one for
 * ConnectionState3. Each table is sized to its enum's constant count, and any constant not listed
 * keeps 0.
 */
package unnamed;

public abstract class EnumMappings {
    public static final int[] $SwitchMap$unnamed$PanelType;
    public static final int[] $SwitchMap$unnamed$ConnectionState;

    static {
        int[] panelTypes = new int[InputMode.values().length];
        try {
            // Emoji maps to 1 and Gift to 2. A constant missing at run time raises
            // NoSuchFieldError, which is caught, so its slot stays 0 and the remaining slots are
            // still filled.
            panelTypes[InputMode.Emoji.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            panelTypes[InputMode.Gift.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PanelType = panelTypes;
        int[] connectionStates = new int[ConnectionState3.values().length];
        try {
            // The seven states map to 1 through 7 in this order; for example, ERROR's ordinal slot
            // holds 4.
            connectionStates[ConnectionState3.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            connectionStates[ConnectionState3.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            connectionStates[ConnectionState3.RECONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            connectionStates[ConnectionState3.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            connectionStates[ConnectionState3.DISCONNECTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            connectionStates[ConnectionState3.DISCONNECTING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            connectionStates[ConnectionState3.IDLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ConnectionState = connectionStates;
    }
}
