/*
 * A stateless singleton function that passes any argument to the navigation runtime's
 * defaultContentKey and returns the key it produces.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyFunction7 implements Function1 {
    /**
     * The class holds no state, so this single instance can serve every caller.
     */
    public static final DefaultContentKeyFunction7 INSTANCE = new DefaultContentKeyFunction7();

    @Override
    public final Object invoke(Object obj) {
        return NavEntryKt.defaultContentKey(obj);
    }
}
