/*
 * A navigation key with no state, used as a singleton. Every CoverManagerKey compares equal,
 * hashes to one constant and prints as "CoverManager", so any two back-stack entries holding it
 * are interchangeable.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class CoverManagerKey implements NavKey {
    public static final CoverManagerKey INSTANCE = new CoverManagerKey();

    /**
     * PUBLICATION mode lets racing threads each build the serializer, but only the first result is
     * kept and returned to all callers.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(
        LazyThreadSafetyMode.PUBLICATION,
        new SerializerProvider2((byte) 22));

    public final KSerializer<CoverManagerKey> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because the key has no state, its type alone decides equality.
        if (other != null && other instanceof CoverManagerKey) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 65186322;
    }

    @Override
    public final String toString() {
        return "CoverManager";
    }
}
