/*
 * Stateless singleton function that returns NavEntryKt.defaultContentKey for whatever key it is
 * given, so it can be passed wherever a Function1 is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyMapper3 implements Function1 {
    public static final DefaultContentKeyMapper3 INSTANCE = new DefaultContentKeyMapper3();

    @Override
    public final Object invoke(Object key) {
        return NavEntryKt.defaultContentKey(key);
    }
}
