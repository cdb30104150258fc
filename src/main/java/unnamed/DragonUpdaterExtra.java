package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The dragon game's round as the room socket pushes it (round_time, last_timer, serial_id, state, each
 * 0 when absent); DragonUpdaterExtraSerializer reads and writes it.
 */
@Serializable
public final class DragonUpdaterExtra {
    public static final Companion Companion = new Companion();
    public final int roundTime;
    public final int lastTimer;
    public final int serialId;
    public final int state;

    public DragonUpdaterExtra(final int roundTime, final int lastTimer, final int serialId, final int state) {
        this.roundTime = roundTime;
        this.lastTimer = lastTimer;
        this.serialId = serialId;
        this.state = state;
    }

    /** Deserialization constructor: a field whose bit of seen is clear was absent and is 0. */
    public DragonUpdaterExtra(final int seen, final int roundTime, final int lastTimer, final int serialId, final int state, final SerializationConstructorMarker marker) {
        this((seen & 1) == 0 ? 0 : roundTime, (seen & 2) == 0 ? 0 : lastTimer, (seen & 4) == 0 ? 0 : serialId, (seen & 8) == 0 ? 0 : state);
    }

    /** The serializer, as Kotlin callers name it on the class (JsonDecodeLambda6). */
    public static KSerializer<DragonUpdaterExtra> serializer() {
        return DragonUpdaterExtraSerializer.INSTANCE;
    }

    public static final class Companion {
        public KSerializer<DragonUpdaterExtra> serializer() {
            return DragonUpdaterExtraSerializer.INSTANCE;
        }
    }
}
