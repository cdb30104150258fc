/*
 * Serializable navigation key used as a singleton. Every instance equals any other MyPostsKey, has
 * the same constant hash and prints as "MyPosts". Its serializer is created once by
 * SerializerProvider2 and then cached.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class MyPostsKey implements NavKey {
    public static final MyPostsKey INSTANCE = new MyPostsKey();

    /**
     * With PUBLICATION mode, several threads calling at the same time may each build a serializer,
     * but only the first result is stored and returned.
     */
    public static final Lazy serializerHolder = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerProvider2((byte) 13));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MyPostsKey;
    }

    @Override
    public final int hashCode() {
        return -2128659148;
    }

    @Override
    public final String toString() {
        return "MyPosts";
    }

    public final KSerializer<MyPostsKey> serializer() {
        return (KSerializer) serializerHolder.getValue();
    }
}
