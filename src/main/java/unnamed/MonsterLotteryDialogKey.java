/*
 * Singleton navigation key with a fixed name and hash code. Equality holds for any instance of the
 * class, and the serializer is created lazily on first request.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

/**
 * Navigation key representing the monster lottery dialog.
 */
@Serializable
public final class MonsterLotteryDialogKey implements NavKey {
    public static final MonsterLotteryDialogKey INSTANCE = new MonsterLotteryDialogKey();
    /**
     * With PUBLICATION mode, concurrent first calls may each run the initializer, but every caller
     * sees the first value that is stored.
     */
    public static final Lazy serializerHolder = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            new LazySerializerInit((byte) 0)
    );

    @Override
    public String toString() {
        return "MonsterLotteryDialog";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonsterLotteryDialogKey)) {
            return false;
        }
        // Any instance equals any other, which matches the constant hashCode, so separate
        // instances compare equal, not only INSTANCE.
        return true;
    }

    @Override
    public int hashCode() {
        return 884876883;
    }

    public final KSerializer<MonsterLotteryDialogKey> serializer() {
        return (KSerializer) serializerHolder.getValue();
    }
}
