/*
 * Shared one-argument function that ignores its input and always returns null; use INSTANCE rather
 * than creating new ones.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NoOpFunction implements Function1 {
    public static final NoOpFunction INSTANCE;

    static {
        INSTANCE = new NoOpFunction();
    }

    @Override
    public final Object invoke(Object value) {
        return null;
    }
}
