/*
 * A singleton navigation key shown as "More". All instances compare equal, the hash is fixed, and
 * the serializer is built lazily on first request by a SerializerSupplier with opcode 6.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class MoreNavKey implements NavKey {
    public static final MoreNavKey INSTANCE = new MoreNavKey();
    /**
     * PUBLICATION mode lets concurrent first calls each build a value, but only the first value
     * stored is returned afterwards.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 6));

    public final KSerializer<MoreNavKey> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof MoreNavKey;
    }

    @Override
    public final int hashCode() {
        return -2004146605;
    }

    @Override
    public final String toString() {
        return "More";
    }
}
