/*
 * Stateless one-argument function that passes its argument to NavEntryKt.defaultContentKey and
 * returns the result; the shared instance serves every caller.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyFn2 implements Function1 {
    public static final DefaultContentKeyFn2 instance = new DefaultContentKeyFn2();

    @Override
    public final Object invoke(Object obj) {
        return NavEntryKt.defaultContentKey(obj);
    }
}
