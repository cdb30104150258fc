/*
 * A singleton navigation key for the conversation list. It carries no data, so every instance
 * counts as equal, and it supplies its serializer through a lazily created value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ImConversationList implements NavKey {
    public static final ImConversationList INSTANCE = new ImConversationList();
    /**
     * PUBLICATION mode lets concurrent first calls each run the provider, but all callers see the
     * single value that wins.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider2((byte) 28));

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ImConversationList counts as equal, and the constant hashCode keeps that consistent
        // in hash-based collections.
        return (obj instanceof ImConversationList) && true;
    }

    public int hashCode() {
        return 162082337;
    }

    public final KSerializer<ImConversationList> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public String toString() {
        return "ImConversationList";
    }
}
