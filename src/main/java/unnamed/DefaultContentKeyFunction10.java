/*
 * Stateless singleton Function1 that maps any key to NavEntryKt.defaultContentKey(key), so callers
 * can share one instance instead of allocating a lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyFunction10 implements Function1 {
    public static final DefaultContentKeyFunction10 INSTANCE = new DefaultContentKeyFunction10();

    @Override
    public final Object invoke(Object key) {
        return NavEntryKt.defaultContentKey(key);
    }
}
