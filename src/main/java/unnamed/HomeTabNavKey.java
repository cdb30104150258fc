/*
 * Stateless serializable navigation key used through one shared INSTANCE. Every HomeTabNavKey
 * equals every other, hashes to one fixed constant and prints as "Home". The serializer is built
 * lazily from a ProviderSwitch created with byte 3. PUBLICATION mode lets concurrent first callers
 * each build one, but all of them see a single published value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class HomeTabNavKey implements NavKey {
    public static final HomeTabNavKey INSTANCE = new HomeTabNavKey();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderSwitch((byte) 3));

    public final KSerializer<HomeTabNavKey> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeTabNavKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2023297665;
    }

    @Override
    public final String toString() {
        return "Home";
    }
}
