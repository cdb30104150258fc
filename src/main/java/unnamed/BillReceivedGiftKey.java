/*
 * A serializable navigation key with no state and one shared INSTANCE. Every BillReceivedGiftKey
 * equals every other, hashes to one fixed constant and prints as BillReceivedGift. Its serializer
 * is built once, the first time it is requested.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class BillReceivedGiftKey implements NavKey {
    public static final BillReceivedGiftKey INSTANCE = new BillReceivedGiftKey();
    /**
     * In PUBLICATION mode several threads may build the serializer at once, but only the first
     * value stored is kept, and every later call returns that value.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory((byte) 4));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillReceivedGiftKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 767862844;
    }

    public final KSerializer<BillReceivedGiftKey> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "BillReceivedGift";
    }
}
