package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/** A room game message's extra (game_url, "" when absent); GameMessageExtraSerializer reads and writes it. */
@Serializable
public final class StGameMessageExtra {
    public static final Companion Companion = new Companion();
    public final String gameUrl;

    public StGameMessageExtra(final String gameUrl) {
        this.gameUrl = gameUrl;
    }

    /** Deserialization constructor: bit 0 of seen is set when game_url was read. */
    public StGameMessageExtra(final int seen, final String gameUrl, final SerializationConstructorMarker marker) {
        this((seen & 1) == 0 ? "" : gameUrl);
    }

    public static final class Companion {
        public KSerializer<StGameMessageExtra> serializer() {
            return GameMessageExtraSerializer.INSTANCE;
        }
    }
}
