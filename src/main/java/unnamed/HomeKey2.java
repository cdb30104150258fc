/*
 * Serves as the single home navigation key: INSTANCE is shared, every HomeKey2 is equal to every
 * other one and hashes to one constant, and the serializer is cached after its first lookup.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class HomeKey2 implements NavKey {
    public static final HomeKey2 INSTANCE = new HomeKey2();
    /**
     * In PUBLICATION mode, concurrent first calls may each run the provider, but only one result
     * is kept and returned from then on.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyProvider((byte) 14));

    public final KSerializer<HomeKey2> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof HomeKey2;
    }

    public int hashCode() {
        return -570004203;
    }

    public String toString() {
        return "Home";
    }
}
