/*
 * Single shared function that maps a navigation entry to its content key by delegating to
 * defaultContentKey from the navigation3 runtime.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class ContentKeyFunction implements Function1 {
    public static final ContentKeyFunction INSTANCE = new ContentKeyFunction();

    @Override
    public final Object invoke(Object entry) {
        return NavEntryKt.defaultContentKey(entry);
    }
}
