/*
 * A navigation key that carries one required int id, is serializable through OwnerKeySerializer,
 * and compares by value on that id. It prints as Owner(id=...). Serialized input must contain the
 * id. The plain constructor takes it directly.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class OwnerKey implements NavKey {
    public static final Companion Companion = new Companion(null);
    public final int id;

    public OwnerKey(int seenMask, int id, SerializationConstructorMarker serializationConstructorMarker) {
        // The id is required here: if bit 1 of seenMask is clear, the plugin's missing-field
        // exception is thrown, built from the serializer's descriptor, and the field is never
        // assigned.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, OwnerKeySerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OwnerKey) && this.id == ((OwnerKey) other).id;
    }

    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    public final String toString() {
        // The label printed is Owner, not the class's own name.
        return ComposeNodeHelper.wrap("Owner(id=", this.id, ")");
    }

    public OwnerKey(int id) {
        this.id = id;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        public final KSerializer<OwnerKey> serializer() {
            // Returns the shared serializer used to encode and decode this key.
            return OwnerKeySerializer.INSTANCE;
        }
    }
}
