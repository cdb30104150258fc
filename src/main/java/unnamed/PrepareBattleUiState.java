/*
 * Holds the battle-preparation screen state as five values compared and hashed as a whole. The
 * mask constructor applies one default for each set bit: false, HOME, BATTLE, COMMON and PK. The
 * no-argument constructor passes 31, which sets all five bits. copy can change only the screen
 * type and the two tabs.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PrepareBattleUiState {
    public final boolean enableSecondary;
    public final ScreenType screenType;
    public final TabType primaryTab;
    public final SecondaryTab secondaryTab;
    public final InviteMode inviteMode;

    public PrepareBattleUiState(boolean z, ScreenType screenType, TabType tabType, SecondaryTab secondaryTab, InviteMode inviteMode, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : z, (mask & 2) != 0 ? ScreenType.HOME : screenType, (mask & 4) != 0 ? TabType.BATTLE : tabType,
                (mask & 8) != 0 ? SecondaryTab.COMMON : secondaryTab, (mask & 0x10) != 0 ? InviteMode.PK : inviteMode);
    }

    public PrepareBattleUiState() {
        this(false, null, null, null, null, 31, null);
    }

    /**
     * Here the mask bits mean the reverse of the constructor's: a set bit keeps the current value
     * and a clear bit takes the argument. Bit 2 controls screen type, bit 4 the primary tab and
     * bit 8 the secondary tab. enableSecondary and inviteMode are always copied over. For example,
     * copy(s, X, null, null, 12) gives screen type X and keeps both tabs.
     */
    public static PrepareBattleUiState copy(PrepareBattleUiState state, ScreenType screenType, TabType tabType, SecondaryTab secondaryTab, int mask) {
        boolean enableSecondary = state.enableSecondary;
        ScreenType newScreenType = (mask & 2) != 0 ? state.screenType : screenType;
        TabType newPrimaryTab = (mask & 4) != 0 ? state.primaryTab : tabType;
        SecondaryTab newSecondaryTab = (mask & 8) != 0 ? state.secondaryTab : secondaryTab;
        InviteMode inviteMode = state.inviteMode;
        return new PrepareBattleUiState(enableSecondary, newScreenType, newPrimaryTab, newSecondaryTab, inviteMode);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PrepareBattleUiState) {
                PrepareBattleUiState prepareBattleUiState = (PrepareBattleUiState) obj;
                // Enum fields are compared with ==, which is correct because each enum constant
                // exists once.
                if (this.enableSecondary != prepareBattleUiState.enableSecondary) {
                    return false;
                } else if (this.screenType != prepareBattleUiState.screenType) {
                    return false;
                } else if (this.primaryTab != prepareBattleUiState.primaryTab) {
                    return false;
                } else if (this.secondaryTab != prepareBattleUiState.secondaryTab) {
                    return false;
                } else if (this.inviteMode != prepareBattleUiState.inviteMode) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with factor 31. It calls hashCode on each enum
        // field, so all four must be non-null.
        int i = (this.secondaryTab.hashCode() + ((this.primaryTab.hashCode() + ((this.screenType.hashCode() + (Boolean.hashCode(this.enableSecondary) * 31)) * 31)) * 31)) * 31;
        return this.inviteMode.hashCode() + i;
    }

    public final String toString() {
        return "PrepareBattleUiState(enableSecondary=" + this.enableSecondary + ", screenType=" + this.screenType + ", primaryTab=" + this.primaryTab + ", secondaryTab=" + this.secondaryTab + ", inviteMode=" + this.inviteMode + ")";
    }

    public PrepareBattleUiState(boolean z, ScreenType screenType, TabType tabType, SecondaryTab secondaryTab, InviteMode inviteMode) {
        this.enableSecondary = z;
        this.screenType = screenType;
        this.primaryTab = tabType;
        this.secondaryTab = secondaryTab;
        this.inviteMode = inviteMode;
    }
}
