/*
 * Serializable payload that pairs an anchor uid with a duration; a missing uid becomes "" and a
 * missing duration becomes -1. All its constructors reach those defaults through bit masks, and
 * equals, hashCode and toString use both fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ScoreBonusDurationPayload {

    public static final Companion Companion = new Companion(null);
    public final String anchorUid;
    public final int duration;

    /** Deserialization constructor; bits of {@code seen} mark which fields were present. */
    public ScoreBonusDurationPayload(int seen, String anchorUid, int duration, SerializationConstructorMarker marker) {
        // Bit 1 marks anchorUid as present and bit 2 marks duration; seen = 1 keeps the uid and
        // sets duration to -1.
        this.anchorUid = (seen & 1) == 0 ? "" : anchorUid;
        if ((seen & 2) == 0) {
            this.duration = -1;
            return;
        }
        this.duration = duration;
    }

    public ScoreBonusDurationPayload() {
        // Mask 3 sets both bits, giving anchorUid "" and duration -1.
        this(null, 0, 3, null);
    }

    public ScoreBonusDurationPayload(String anchorUid, int duration) {
        super();
        // Throws NullPointerException for a null anchorUid.
        anchorUid.getClass();
        this.anchorUid = anchorUid;
        this.duration = duration;
    }

    public ScoreBonusDurationPayload(String anchorUid, int duration, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces its argument with the default; mask 2 keeps the given uid and sets
        // duration to -1.
        this((mask & 1) != 0 ? "" : anchorUid, (mask & 2) != 0 ? -1 : duration);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScoreBonusDurationPayload)) {
            return false;
        }
        ScoreBonusDurationPayload that = (ScoreBonusDurationPayload) other;
        if (!Equality.areEqual(anchorUid, that.anchorUid)) {
            return false;
        }
        return duration == that.duration;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the uid hash plus the duration: uid "a" (hash 97) with duration 5 gives
        // 97 * 31 + 5 = 3012.
        return Integer.hashCode(duration) + anchorUid.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return ToStringHelper.withIntValue(this.duration, "ScoreBonusDurationPayload(anchorUid=", this.anchorUid, ", duration=", ")");
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            super();
        }

        public final KSerializer<ScoreBonusDurationPayload> serializer() {
            return ScoreBonusDurationPayloadSerializer.INSTANCE;
        }
    }
}
