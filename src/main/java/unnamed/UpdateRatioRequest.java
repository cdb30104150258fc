package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/** Body of the guild's save_user_ratio: the shares of a streamer and of the agent; UpdateRatioRequestSerializer reads and writes it. */
@Serializable
public final class UpdateRatioRequest {
    public static final Companion Companion = new Companion();
    public final String userId;
    public final int userRatio;
    public final int agentRatio;

    public UpdateRatioRequest(String userId, int userRatio, int agentRatio) {
        this.userId = userId;
        this.userRatio = userRatio;
        this.agentRatio = agentRatio;
    }

    /** Deserialization constructor: all three fields are required (seen 7). */
    public UpdateRatioRequest(int seen, String userId, int userRatio, int agentRatio, SerializationConstructorMarker marker) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, UpdateRatioRequestSerializer.INSTANCE.getDescriptor());
        }
        this.userId = userId;
        this.userRatio = userRatio;
        this.agentRatio = agentRatio;
    }

    public static final class Companion {
        public KSerializer<UpdateRatioRequest> serializer() {
            return UpdateRatioRequestSerializer.INSTANCE;
        }
    }
}
