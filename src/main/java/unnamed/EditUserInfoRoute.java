/*
 * Stateless navigation key used through the shared INSTANCE. Every instance equals any other,
 * hashes to one constant and prints as EditUserInfo.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class EditUserInfoRoute implements NavKey {
    public static final EditUserInfoRoute INSTANCE = new EditUserInfoRoute();

    /**
     * The serializer is built on first use; PUBLICATION lets racing threads each build one, but
     * only one value is kept.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider3((byte) 11));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof EditUserInfoRoute;
    }

    @Override
    public final int hashCode() {
        return 819674657;
    }

    public final KSerializer<EditUserInfoRoute> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "EditUserInfo";
    }
}
