/*
 * Stateless navigation key used as a singleton: every instance compares equal, hashes to one
 * constant and prints its class name. Its serializer is built on first use by a lazy value in
 * PUBLICATION mode, so concurrent first calls may each run the factory but all see one published
 * result.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class BillDiamondFlow implements NavKey {

    public static final BillDiamondFlow INSTANCE = new BillDiamondFlow();
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory((byte) 2));

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // With no fields to compare, the type check alone decides equality.
        return obj instanceof BillDiamondFlow;
    }

    public int hashCode() {
        return -1721027145;
    }

    public String toString() {
        return "BillDiamondFlow";
    }

    public final KSerializer<BillDiamondFlow> serializer() {
        return (KSerializer) lazySerializer.getValue();
    }
}
