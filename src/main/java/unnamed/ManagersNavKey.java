/*
 * Stateless serializable navigation key reached through the single INSTANCE. Any two
 * ManagersNavKey objects are equal, and all share one constant hash and the text "Managers".
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ManagersNavKey implements NavKey {
    public static final ManagersNavKey INSTANCE = new ManagersNavKey();
    /**
     * The serializer comes from a SerializerProvider3 built with byte 8 and is created on the
     * first serializer() call. Under PUBLICATION mode, racing threads may create it more than
     * once, but only the first result is kept and returned.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider3((byte) 8));

    public final KSerializer<ManagersNavKey> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManagersNavKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 939080091;
    }

    @Override
    public final String toString() {
        return "Managers";
    }
}
