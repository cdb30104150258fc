/*
 * Represents the Search navigation destination as a single value. Every SearchNavKey equals every
 * other, hashes to one fixed constant and prints as Search. Its kotlinx object serializer decodes
 * to INSTANCE and is built the first time it is requested.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SearchNavKey implements NavKey {
    public static final SearchNavKey INSTANCE;
    public static final Lazy serializerLazy;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the type, which keeps equal keys consistent with the constant
        // hashCode.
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
        // With PUBLICATION mode, racing threads may each build a serializer, but only the first
        // one stored is kept and returned.
        SearchNavKey searchNavKey = new SearchNavKey();
        INSTANCE = searchNavKey;
        // Serializer comes lazily: SwitchSupplier variant 17's body, in place.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer<>("c.core.navigation.routes.CommonRoute.Search", INSTANCE, new Annotation[0]));
    }
}
