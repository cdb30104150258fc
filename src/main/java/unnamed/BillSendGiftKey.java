/*
 * Defines a navigation key that carries no data. INSTANCE is the one value code needs. Equality
 * goes by type alone and the hash is a fixed constant, so every instance acts as the same key. Its
 * serializer is built once, on first request, through a lazy holder.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class BillSendGiftKey implements NavKey {

    public static final Lazy lazySerializer;

    public static final BillSendGiftKey INSTANCE = new BillSendGiftKey();

    static {
        // PUBLICATION mode lets concurrent first calls each run the factory, but every caller then
        // gets the first value published.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory((byte) 5));
    }

    public final KSerializer<BillSendGiftKey> serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof BillSendGiftKey;
    }

    @Override
    public final int hashCode() {
        return -88219677;
    }

    @Override
    public final String toString() {
        return "BillSendGift";
    }
}
