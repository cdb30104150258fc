/*
 * Serializable navigation key for the SMS login destination, used through its INSTANCE singleton.
 * Every SmsLoginKey counts as equal and hashes to the same constant. Its serializer comes from a
 * ProviderSwitch and is built lazily in PUBLICATION mode, where concurrent first calls may each
 * run the initializer but all callers get the one published value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SmsLoginKey implements NavKey {
    public static final SmsLoginKey INSTANCE = new SmsLoginKey();
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderSwitch((byte) 6));

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Equality depends only on the type, so any separately created instance still equals
        // INSTANCE.
        if (!(other instanceof SmsLoginKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1927849424;
    }

    public final KSerializer<SmsLoginKey> serializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    @Override
    public final String toString() {
        return "SmsLogin";
    }
}
