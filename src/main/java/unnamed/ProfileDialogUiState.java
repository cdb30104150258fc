/*
 * Immutable UI state holding one flag, showServantDialog, with equals, hashCode and toString all
 * based on that flag.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProfileDialogUiState {
    public final boolean showServantDialog;

    /**
     * Bit 0 of mask selects the default: when it is set, the flag passed in is ignored and false
     * is used. For example, mask 1 with true still gives false.
     */
    public ProfileDialogUiState(boolean showServantDialog, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : showServantDialog);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileDialogUiState)) {
            return false;
        }
        ProfileDialogUiState key = (ProfileDialogUiState) o;
        return showServantDialog == key.showServantDialog;
    }

    @Override
    public final int hashCode() {
        // Hashes only the flag, so the hash agrees with equals.
        return Boolean.hashCode(showServantDialog);
    }

    @Override
    public final String toString() {
        return StringFormatterUtil.concat("ProfileDialogUiState(showServantDialog=", ")", showServantDialog);
    }

    public ProfileDialogUiState(boolean showServantDialog) {
        this.showServantDialog = showServantDialog;
    }

    /**
     * Passes mask 1, so the default state always has showServantDialog set to false.
     */
    public ProfileDialogUiState() {
        this(false, 1, null);
    }
}
