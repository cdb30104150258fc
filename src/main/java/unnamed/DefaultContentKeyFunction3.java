/*
 * A stateless function that passes any object to navigation3's defaultContentKey and returns the
 * key; one shared INSTANCE serves every caller.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyFunction3 implements Function1 {
    public static final DefaultContentKeyFunction3 INSTANCE = new DefaultContentKeyFunction3();

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        return NavEntryKt.defaultContentKey(obj);
    }
}
