/*
 * Navigation key with no fields for the dragon lottery dialog, serializable through
 * kotlinx.serialization. Every instance equals every other instance, hashes to one fixed constant
 * and prints as "DragonLotteryDialog", so a copy created by deserialization behaves like INSTANCE.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class DragonLotteryDialogKey implements NavKey {
    public static final DragonLotteryDialogKey INSTANCE = new DragonLotteryDialogKey();
    /**
     * The serializer is built on first use. PUBLICATION mode lets racing threads each build one,
     * but all of them then read a single published value.
     */
    public static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider3((byte) 27));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Type alone decides equality, because the key carries no state.
        if (other instanceof DragonLotteryDialogKey) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1052866592;
    }

    public final KSerializer<DragonLotteryDialogKey> serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "DragonLotteryDialog";
    }
}
