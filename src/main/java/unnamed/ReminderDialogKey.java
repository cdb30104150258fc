/*
 * Stateless navigation key used as a singleton. Every instance equals every other, the hash is a
 * fixed constant, and toString returns "ReminderDialog".
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ReminderDialogKey implements NavKey {
    public static final ReminderDialogKey INSTANCE = new ReminderDialogKey();
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but every caller then
     * sees the first value stored.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider((byte) 2));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReminderDialogKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1372624758;
    }

    public final KSerializer<ReminderDialogKey> serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    public final String toString() {
        return "ReminderDialog";
    }
}
