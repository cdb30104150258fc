/*
 * Stateless singleton Function1 that turns any key into its default content key by handing it to
 * NavEntryKt.defaultContentKey.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyFunction8 implements Function1 {
    public static final DefaultContentKeyFunction8 INSTANCE = new DefaultContentKeyFunction8();

    @Override
    public final Object invoke(Object obj) {
        return NavEntryKt.defaultContentKey(obj);
    }
}
