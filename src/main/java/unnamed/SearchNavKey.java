package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SearchNavKey implements NavKey {
    public static final SearchNavKey INSTANCE;
    public static final Lazy serializerLazy;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof SearchNavKey) ? false : true;
    }

    public final int hashCode() {
        return -1404029530;
    }

    public final KSerializer<SearchNavKey> serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public final String toString() {
        return "Search";
    }

    static {
        SearchNavKey searchNavKey = new SearchNavKey();
        INSTANCE = searchNavKey;
        // Serializer comes lazily from SwitchSupplier variant 17. That number selects the
        // supplier's branch, so it must stay in step with it.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchSupplier((byte) 17));
    }
}
