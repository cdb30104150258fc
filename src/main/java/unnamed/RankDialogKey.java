/*
 * Navigation key with no fields for the rank dialog, serializable through kotlinx.serialization.
 * Any two instances are equal, share one constant hash and print as "RankDialog", so deserialized
 * copies act like INSTANCE.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class RankDialogKey implements NavKey {
    public static final RankDialogKey INSTANCE = new RankDialogKey();
    /**
     * Built lazily on the first serializer call. With PUBLICATION mode several threads may race,
     * but all of them end up with the same published serializer.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier((byte) 10));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The trailing true leaves the result to the instanceof test alone.
        return (other instanceof RankDialogKey) && true;
    }

    @Override
    public final int hashCode() {
        return -917726958;
    }

    public final KSerializer<RankDialogKey> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "RankDialog";
    }
}
