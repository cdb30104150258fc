/*
 * Builds a lookup table from BattleAction ordinals to fixed case numbers. It is filled once, when
 * the class is initialized, and is not written again.
 */
package unnamed;

public abstract class PkEventSwitchMap {
    /**
     * Indexed by BattleAction ordinal and holds case numbers 1 to 14 for switch statements.
     * Ordinals with no entry stay 0.
     */
    public static final int[] $SwitchMap$unnamed$PkBattleEvent;

    static {
        // The array is sized to the BattleAction constants present at run time, so any ordinal
        // indexes within range.
        int[] map = new int[BattleAction.values().length];
        // Each entry is guarded on its own. If a constant is missing at run time, the
        // NoSuchFieldError is swallowed and only that slot stays 0. For example, a missing
        // MUTE_HOST would lose only case 8, and the other thirteen would still be filled.
        try {
            map[BattleAction.UPDATE_PK_LAYOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BattleAction.NOTIFY_LAYOUT_SWITCHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BattleAction.UPDATE_PK_SCORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[BattleAction.START_PK_STAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[BattleAction.START_PERFORMANCE_STAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[BattleAction.FINISH_BATTLE_PROCESS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[BattleAction.TERMINATE_BATTLE_PROCESS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[BattleAction.MUTE_HOST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[BattleAction.UNMUTE_HOST.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[BattleAction.UPDATE_TOP_SPENDERS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[BattleAction.UPDATE_PK_WIN_COMBO.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[BattleAction.UPDATE_PK_EXP_INFO.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[BattleAction.PK_BONUS_TIME_TICK.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[BattleAction.NOTIFY_PK_BONUS_END.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // Assigned after every entry is written, so class initialization publishes the fully built
        // table to any thread that uses this class.
        $SwitchMap$unnamed$PkBattleEvent = map;
    }
}
