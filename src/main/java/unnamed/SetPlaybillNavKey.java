/*
 * Represents the SetPlaybill navigation destination as one value that equals any other instance,
 * hashes to a fixed constant and prints as SetPlaybill. Its serializer is made on first request by
 * SerializerSupplier variant 13, which pairs the VideoHostNavKey.SetPlaybill serial name with
 * INSTANCE.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SetPlaybillNavKey implements NavKey {
    public static final SetPlaybillNavKey INSTANCE;
    public static final Lazy serializerLazy;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof SetPlaybillNavKey) ? false : true;
    }

    public final int hashCode() {
        return -2100564225;
    }

    public final KSerializer<SetPlaybillNavKey> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public final String toString() {
        return "SetPlaybill";
    }

    static {
        SetPlaybillNavKey setPlaybillNavKey = new SetPlaybillNavKey();
        INSTANCE = setPlaybillNavKey;
        // Byte 13 must match SerializerSupplier's switch, because any other byte would give this
        // key a different object's serializer or a non-serializer value.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 13));
    }
}
