/*
 * A serializable navigation key with no state and one shared INSTANCE. Every VipDialogKey equals
 * every other, hashes to one fixed constant and prints as VipDialog. Its serializer is built once,
 * on first request.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class VipDialogKey implements NavKey {
    public static final VipDialogKey INSTANCE = new VipDialogKey();
    /**
     * In PUBLICATION mode concurrent first calls may each build a serializer, but all callers then
     * get the first value stored.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderLambda((byte) 17));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipDialogKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 167332323;
    }

    public final KSerializer<VipDialogKey> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "VipDialog";
    }
}
