/*
 * Immutable value holding a selected duration index and an accept-request flag, with value-based
 * equals, hashCode and toString. In the mask constructor, bit 0 replaces the index with 0 and bit
 * 1 replaces the flag with true. So the no-argument constructor, which passes mask 3, yields index
 * 0 with acceptRequest true, not the false it passes.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiBattleSettings {
    public final int selectedDurationIndex;
    public final boolean acceptRequest;

    public UiBattleSettings(int selectedDurationIndex, boolean acceptRequest, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : selectedDurationIndex, (mask & 2) != 0 ? true : acceptRequest);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiBattleSettings)) {
            return false;
        }
        UiBattleSettings settings = (UiBattleSettings) other;
        if (selectedDurationIndex != settings.selectedDurationIndex) {
            return false;
        }
        return acceptRequest == settings.acceptRequest;
    }

    @Override
    public final int hashCode() {
        // For example, index 2 with acceptRequest true hashes to 2*31 + 1231 = 1293.
        int result = Integer.hashCode(selectedDurationIndex) * 31;
        return Boolean.hashCode(acceptRequest) + result;
    }

    @Override
    public final String toString() {
        return "UiBattleSettings(selectedDurationIndex=" + selectedDurationIndex + ", acceptRequest=" + acceptRequest
                + ")";
    }

    public UiBattleSettings(int selectedDurationIndex, boolean acceptRequest) {
        this.selectedDurationIndex = selectedDurationIndex;
        this.acceptRequest = acceptRequest;
    }

    public UiBattleSettings() {
        this(0, false, 3, null);
    }
}
