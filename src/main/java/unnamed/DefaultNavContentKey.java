/*
 * A stateless singleton function that maps a navigation key to its content key through
 * NavEntryKt.defaultContentKey.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultNavContentKey implements Function1 {
    public static final DefaultNavContentKey INSTANCE = new DefaultNavContentKey();

    @Override
    public final Object invoke(Object key) {
        return NavEntryKt.defaultContentKey(key);
    }
}
