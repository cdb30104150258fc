/*
 * Stateless singleton Function1 that maps any navigation key to NavEntry's default content key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyFunction implements Function1 {
    public static final DefaultContentKeyFunction INSTANCE = new DefaultContentKeyFunction();

    @Override
    public final Object invoke(Object it) {
        return NavEntryKt.defaultContentKey(it);
    }
}
