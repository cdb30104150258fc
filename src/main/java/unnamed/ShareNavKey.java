/*
 * Represents one navigation key that carries no data. It has a single shared instance, a
 * serializer created lazily, and equality that holds between any two ShareNavKey objects.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ShareNavKey implements NavKey {
    public static final ShareNavKey INSTANCE = new ShareNavKey();
    /**
     * In PUBLICATION mode, concurrent first calls may each run the factory, but only one result is
     * kept and returned from then on.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavKeySerializerFactory((byte) 11));

    public final KSerializer<ShareNavKey> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareNavKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -277567901;
    }

    @Override
    public final String toString() {
        return "Share";
    }
}
