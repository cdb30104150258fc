/*
 * Stateless singleton navigation key: any two RadioNavKey objects are equal, share one fixed hash
 * and print as Radio. Its serializer is built on first use by NavKeySerializerFactory and kept in
 * a lazy value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class RadioNavKey implements NavKey {

    public static final RadioNavKey INSTANCE;

    public static final Lazy lazySerializer;

    @Override
    public boolean equals(Object obj) {

        if (this != obj) {

            if (!(obj instanceof RadioNavKey)) {

                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {

        // A constant hash fits the stateless equals, under which every RadioNavKey equals every
        // other.
        return 1408325773;
    }

    public KSerializer<RadioNavKey> serializer() {

        return (KSerializer)lazySerializer.getValue();
    }

    @Override
    public String toString() {

        return "Radio";
    }

    static {

        INSTANCE = new RadioNavKey();

        // PUBLICATION mode may run the factory on several threads at once but publishes only the
        // first result, so all callers of serializer() get one value.
        Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavKeySerializerFactory((byte) 21));

        lazySerializer = lazyValue;
    }
}
