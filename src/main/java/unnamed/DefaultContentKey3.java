/*
 * A stateless Function1 singleton that forwards its argument to NavEntryKt.defaultContentKey and
 * returns the key it produces.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKey3 implements Function1 {
    public static final DefaultContentKey3 INSTANCE = new DefaultContentKey3();

    @Override
    public final Object invoke(Object obj) {
        return NavEntryKt.defaultContentKey(obj);
    }
}
