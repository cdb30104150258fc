/*
 * Wraps NavEntryKt.defaultContentKey as a shared Function1, so invoke returns the default content
 * key of the entry it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyFunction implements Function1 {
    public static final DefaultContentKeyFunction INSTANCE = new DefaultContentKeyFunction();

    @Override
    public final Object invoke(Object entry) {
        return NavEntryKt.defaultContentKey(entry);
    }
}
