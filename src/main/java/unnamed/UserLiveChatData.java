package unnamed;

import androidx.navigation3.runtime.NavKey;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * The chat input page of a viewer's room, opened with a user to mention (mention); content is the text the
 * input starts with, the mention. SendLiveChatSerializer reads and writes it.
 */
@Serializable
public final class UserLiveChatData implements NavKey {
    public static final Companion Companion = new Companion();
    public final String mention;
    public final String content;

    public UserLiveChatData(final String mention) {
        this.mention = mention;
        this.content = mention;
    }

    /** Deserialization constructor: bit 0 of seen is set when mention was read. */
    public UserLiveChatData(final int seen, final String mention, final SerializationConstructorMarker marker) {
        this(mention);
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SendLiveChatSerializer.INSTANCE.getDescriptor());
        }
    }

    public static final class Companion {
        public KSerializer<UserLiveChatData> serializer() {
            return SendLiveChatSerializer.INSTANCE;
        }
    }
}
