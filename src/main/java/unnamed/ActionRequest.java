package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * A body that carries one id (the post, comment or user acted on); IdRequestSerializer reads and
 * writes it.
 */
@Serializable
public final class ActionRequest {
    public static final Companion Companion = new Companion();
    public final int id;

    public ActionRequest(final int id) {
        this.id = id;
    }

    /** An id given as text (UserApiRepository's user ids). */
    public ActionRequest(final String id) {
        this(Integer.parseInt(id));
    }

    /** A room member's id in the member actions' shape (GroupMemberActions); the server knows the room from the session. */
    public ActionRequest(final String userId, final String roomId) {
        this(Integer.parseInt(userId));
    }

    /** Deserialization constructor: bit 0 of seen is set only when id was read. */
    public ActionRequest(final int seen, final int id, final SerializationConstructorMarker marker) {
        if ((seen & 0x1) == 0x0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, IdRequestSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
    }

    @Override
    public final String toString() {
        return "ActionRequest(id=" + this.id + ")";
    }

    public static final class Companion {
        @SuppressWarnings("unchecked")
        public KSerializer<ActionRequest> serializer() {
            return IdRequestSerializer.INSTANCE;
        }
    }
}
