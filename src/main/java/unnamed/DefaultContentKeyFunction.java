/*
 * Stateless Function1 singleton that passes any object to Navigation 3's defaultContentKey and
 * returns the result as the key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyFunction
implements Function1 {
    public static final DefaultContentKeyFunction INSTANCE = new DefaultContentKeyFunction();

    public DefaultContentKeyFunction() {
    }

    @Override
    public final Object invoke(Object object) {
        return NavEntryKt.defaultContentKey(object);
    }
}
