/*
 * Serializable navigation key that carries no data and has one shared INSTANCE. Any two GamesList
 * objects are equal, hash to the same constant and print as GamesList.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class GamesList implements NavKey {
    public static final GamesList INSTANCE;
    public static final Lazy serializerLazy;

    static {
        GamesList gamesList = new GamesList();
        INSTANCE = gamesList;
        // The serializer is built on first use from ProviderLambda with id 29. In PUBLICATION mode
        // concurrent first callers may each run the initializer, but all of them see the first
        // value published.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderLambda((byte) 29));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GamesList)) {
            return false;
        }
        // With no state to compare, any GamesList equals any other.
        return true;
    }

    public final KSerializer<GamesList> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final int hashCode() {
        return -649297021;
    }

    @Override
    public final String toString() {
        return "GamesList";
    }
}
