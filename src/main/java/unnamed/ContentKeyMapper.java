/*
 * A stateless one-argument function that passes its argument to NavEntryKt.defaultContentKey and
 * returns the result, so one shared INSTANCE is enough.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class ContentKeyMapper implements Function1 {
    public static final ContentKeyMapper INSTANCE = new ContentKeyMapper();

    @Override
    public final Object invoke(Object it) {
        return NavEntryKt.defaultContentKey(it);
    }
}
