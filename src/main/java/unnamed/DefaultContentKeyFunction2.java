/*
 * Returns NavEntryKt.defaultContentKey for any argument. It holds no state, so the single INSTANCE
 * can be shared.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyFunction2 implements Function1 {
    public static final DefaultContentKeyFunction2 INSTANCE = new DefaultContentKeyFunction2();

    @Override
    public final Object invoke(Object it) {
        return NavEntryKt.defaultContentKey(it);
    }
}
