/*
 * A stateless shared function that turns any navigation key object into its default content key
 * through the Navigation 3 runtime.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKey4 implements Function1 {

    public static final DefaultContentKey4 INSTANCE = new DefaultContentKey4();

    @Override
    public final Object invoke(Object obj) {
        return NavEntryKt.defaultContentKey(obj);
    }
}
