/*
 * A stateless shared function object that maps any navigation key to its default content key by
 * delegating to NavEntryKt.defaultContentKey.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyFunction12 implements Function1 {

    public static final DefaultContentKeyFunction12 INSTANCE = new DefaultContentKeyFunction12();

    @Override
    public final Object invoke(Object obj) {
        return NavEntryKt.defaultContentKey(obj);
    }
}
