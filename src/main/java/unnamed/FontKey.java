/*
 * Defines the single navigation key for a font screen as a serializable object. Any FontKey equals
 * any other FontKey and hashes to one constant. The serializer is built lazily through a shared
 * delegate.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class FontKey implements NavKey {

    /**
     * The one shared instance that navigation code can pass around as this key.
     */
    public static final FontKey INSTANCE = new FontKey();

    // Serializer for this object key, created lazily on first use
    public static final Lazy serializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    new SerializerProvider2((byte) 25));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FontKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value, consistent with equals treating every instance as equal.
        return -889812373;
    }

    public final KSerializer<FontKey> serializer() {
        return (KSerializer<FontKey>) serializerDelegate.getValue();
    }

    @Override
    public final String toString() {
        return "Font";
    }
}
