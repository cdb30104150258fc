/*
 * A stateless singleton function that maps any navigation key to the content key produced by
 * Navigation 3's NavEntryKt.defaultContentKey.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyMapper4 implements Function1 {
    public static final DefaultContentKeyMapper4 INSTANCE = new DefaultContentKeyMapper4();

    @Override
    public final Object invoke(Object obj) {
        return NavEntryKt.defaultContentKey(obj);
    }
}
