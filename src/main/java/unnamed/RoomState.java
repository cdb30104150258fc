/*
 * Immutable value holding whether a feature is on, a serial number, a non-null room phase and an
 * optional config, compared and hashed over all four fields. Two extra entry points mimic default
 * and copy arguments with bit masks; both end in the four-argument constructor, which rejects a
 * null phase.
 */
package unnamed;

public final class RoomState {

    public final boolean featureEnabled;

    public final int serialId;

    public final RoomPhase process;

    /**
     * May be null; equals compares it null-aware and hashCode counts null as 0.
     */
    public final LuckyFlyConfig animFile;

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public RoomState(boolean featureEnabled, int serialId, RoomPhase roomPhase, LuckyFlyConfig luckyFlyConfig, int defaultsMask, DefaultsMarker marker) {
        // Bits 1, 2, 4 and 8 stand for the four arguments in order; mask 15 gives false, 0,
        // DETECTING and null, while mask 4 keeps the other three arguments but swaps in DETECTING.
        this((defaultsMask & 1) != 0 ? false : featureEnabled, (defaultsMask & 2) != 0 ? 0 : serialId, (defaultsMask & 4) != 0 ? RoomPhase.DETECTING : roomPhase, (defaultsMask & 8) != 0 ? null : luckyFlyConfig);
    }

    // Each set bit in keepMask keeps the source state's value; a clear first bit turns the feature on.
    public static RoomState copy(RoomState roomState, int serialId, RoomPhase roomPhase, LuckyFlyConfig luckyFlyConfig, int keepMask) {
        // The copy takes no feature flag, so with bit 1 clear the result is always on; for example
        // mask 14 copies serialId, phase and config but sets featureEnabled to true.
        boolean featureEnabled = (keepMask & 1) != 0 ? roomState.featureEnabled : true;
        if ((keepMask & 2) != 0) {
            serialId = roomState.serialId;
        }
        if ((keepMask & 4) != 0) {
            roomPhase = roomState.process;
        }
        if ((keepMask & 8) != 0) {
            luckyFlyConfig = roomState.animFile;
        }
        roomState.getClass();
        // A clear bit 4 together with a null phase fails here.
        roomPhase.getClass();
        return new RoomState(featureEnabled, serialId, roomPhase, luckyFlyConfig);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomState)) {
            return false;
        }
        RoomState roomState = (RoomState) obj;
        if (this.featureEnabled != roomState.featureEnabled) {
            return false;
        }
        if (this.serialId != roomState.serialId) {
            return false;
        }
        if (this.process != roomState.process) {
            return false;
        }
        return EqualityChecks.areEqual(this.animFile, roomState.animFile);
    }

    @Override
    public final int hashCode() {
        int mixed = AspectRatioValue.mixHash(this.serialId, Boolean.hashCode(this.featureEnabled) * 31, 31);
        int hashCode = (this.process.hashCode() + mixed) * 31;
        LuckyFlyConfig luckyFlyConfig = this.animFile;
        return hashCode + (luckyFlyConfig == null ? 0 : luckyFlyConfig.hashCode());
    }

    @Override
    public final String toString() {
        return "GameUiState(featureEnabled=" + this.featureEnabled + ", serialId=" + this.serialId + ", process=" + this.process + ", animFile=" + this.animFile + ")";
    }

    /**
     * Mask 15 selects every default, so the null phase is replaced by DETECTING before the null
     * check runs.
     */
    public RoomState() {
        this(false, 0, null, null, 15, null);
    }

    public RoomState(boolean featureEnabled, int serialId, RoomPhase roomPhase, LuckyFlyConfig luckyFlyConfig) {
        roomPhase.getClass();
        this.featureEnabled = featureEnabled;
        this.serialId = serialId;
        this.process = roomPhase;
        this.animFile = luckyFlyConfig;
    }
}
