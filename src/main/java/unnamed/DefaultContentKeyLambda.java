/*
 * Stateless singleton function that turns any object into its navigation content key by handing it
 * to NavEntryKt.defaultContentKey.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyLambda implements Function1 {

    public static final DefaultContentKeyLambda INSTANCE = new DefaultContentKeyLambda();

    @Override
    public final Object invoke(Object obj) {
        return NavEntryKt.defaultContentKey(obj);
    }
}
