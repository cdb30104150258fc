/*
 * Stateless shared function that hands whatever object it receives to NavEntryKt.defaultContentKey
 * and returns that result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyFunction4 implements Function1 {
    public static final DefaultContentKeyFunction4 INSTANCE = new DefaultContentKeyFunction4();

    @Override
    public final Object invoke(Object obj) {
        return NavEntryKt.defaultContentKey(obj);
    }
}
