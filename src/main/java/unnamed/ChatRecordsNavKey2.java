/*
 * Singleton navigation key for the chat-records destination, serialized through a lazily created
 * serializer. Any ChatRecordsNavKey2 compares equal to any other and all share one fixed hash, so
 * a second instance would still match INSTANCE as a key.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ChatRecordsNavKey2 implements NavKey {

    public static final ChatRecordsNavKey2 INSTANCE = new ChatRecordsNavKey2();

    /**
     * Built on the first call to serializer() and kept for later calls.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider2((byte) 21));

    public final KSerializer<ChatRecordsNavKey2> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public String toString() {
        return "ChatRecords";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatRecordsNavKey2)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1859266002;
    }
}
