/*
 * A serializable navigation key that carries a mention string, with equality on that string,
 * hashing and a readable string form. The serializer's constructor checks a presence bitmask and
 * fails when the mention was missing. The public constructor rejects a null mention. The companion
 * returns the serializer object.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class SendLiveChat implements NavKey {

    public static final Companion Companion = new Companion(null);

    public final String mention;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<SendLiveChat> serializer() {
            return SendLiveChatSerializer2.INSTANCE;
        }
    }

    public SendLiveChat(int i, String str, SerializationConstructorMarker serializationConstructorMarker) {
        // The mention's presence bit must be set. A mask without it, such as 0, throws a
        // missing-field error that names the serializer's descriptor.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, SendLiveChatSerializer2.INSTANCE.getDescriptor());
        }
        this.mention = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SendLiveChat) && Intrinsics.areEqual(this.mention, ((SendLiveChat) obj).mention);
    }

    @Override
    public final int hashCode() {
        // The hash is the mention's string hash alone, so keys that are equal by mention also hash
        // the same.
        return this.mention.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.concat("SendLiveChat(mention=", this.mention, ")");
    }

    public SendLiveChat(String mention) {
        // Calling getClass throws a NullPointerException for a null mention before the field is
        // set.
        mention.getClass();
        this.mention = mention;
    }
}
