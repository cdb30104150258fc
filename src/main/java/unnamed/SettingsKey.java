/*
 * Singleton navigation key printed as Settings: every instance equals every other and all share
 * one fixed hash. Its serializer is built lazily by ProviderLambda kind 15 on the first request.
 * PUBLICATION mode may run that provider more than once under contention, but only one result is
 * kept.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SettingsKey implements NavKey {
    public static final SettingsKey INSTANCE = new SettingsKey();
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderLambda((byte) 15));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any SettingsKey equals this one, so a deserialized copy compares equal to INSTANCE.
        if (!(obj instanceof SettingsKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1686823355;
    }

    @Override
    public final String toString() {
        return "Settings";
    }

    public final KSerializer<SettingsKey> serializer() {
        return (KSerializer) serializerDelegate.getValue();
    }
}
