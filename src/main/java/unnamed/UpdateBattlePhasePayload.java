package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/** A PK's new phase as the room socket pushes it (state, mode, duration, each 0 when absent); UpdateBattlePhasePayloadSerializer reads and writes it. */
@Serializable
public final class UpdateBattlePhasePayload {
    public static final Companion Companion = new Companion();
    public final int state;
    public final int mode;
    public final int duration;

    public UpdateBattlePhasePayload(final int state, final int mode, final int duration) {
        this.state = state;
        this.mode = mode;
        this.duration = duration;
    }

    /** Deserialization constructor: a field whose bit of seen is clear was absent and is 0. */
    public UpdateBattlePhasePayload(final int seen, final int state, final int mode, final int duration, final SerializationConstructorMarker marker) {
        this((seen & 1) == 0 ? 0 : state, (seen & 2) == 0 ? 0 : mode, (seen & 4) == 0 ? 0 : duration);
    }

    public static final class Companion {
        public KSerializer<UpdateBattlePhasePayload> serializer() {
            return UpdateBattlePhasePayloadSerializer.INSTANCE;
        }
    }
}
