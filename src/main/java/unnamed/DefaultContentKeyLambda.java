package unnamed;

import androidx.navigation3.runtime.NavEntryKt;

/**
 * Stateless single instance that maps a key to navigation3's default content key.
 */
public final class DefaultContentKeyLambda implements qv3 {

    public static final DefaultContentKeyLambda INSTANCE = new DefaultContentKeyLambda();

    @Override
    public final Object invoke(Object obj) {
        return NavEntryKt.defaultContentKey(obj);
    }
}
