/*
 * Stateless singleton function that maps any navigation key to NavEntry's default content key by
 * delegating to defaultContentKey.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyMapper implements Function1 {
    public static final DefaultContentKeyMapper INSTANCE = new DefaultContentKeyMapper();

    @Override
    public final Object invoke(Object obj) {
        return NavEntryKt.defaultContentKey(obj);
    }
}
