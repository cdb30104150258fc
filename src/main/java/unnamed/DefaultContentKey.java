/*
 * Stateless function object that hands any key to NavEntryKt.defaultContentKey and returns its
 * result; one shared INSTANCE serves every caller.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKey implements Function1 {

    public static final DefaultContentKey INSTANCE;

    static {
        INSTANCE = new DefaultContentKey();
    }

    @Override
    public Object invoke(Object key) {
        return NavEntryKt.defaultContentKey(key);
    }
}
