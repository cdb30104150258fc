/*
 * Wraps NavEntryKt.defaultContentKey as a reusable single-instance Function1 that maps an entry's
 * key to its content key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyFn implements Function1 {
    public static final DefaultContentKeyFn INSTANCE = new DefaultContentKeyFn();

    @Override
    public final Object invoke(Object p1) {
        return NavEntryKt.defaultContentKey(p1);
    }
}
