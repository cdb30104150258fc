package unnamed;

import androidx.navigation3.runtime.NavEntryKt;

/**
 * A stateless singleton that forwards every key to NavEntryKt.defaultContentKey.
 */
public final class DefaultContentKeyFn implements qv3 {
    public static final DefaultContentKeyFn INSTANCE = new DefaultContentKeyFn();

    @Override
    public final Object invoke(Object p1) {
        return NavEntryKt.defaultContentKey(p1);
    }
}
