/*
 * Stateless one-argument function that ignores its argument and always returns null; the single
 * shared instance serves all callers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction implements Function1 {
    public static final NullResultFunction instance = new NullResultFunction();

    @Override
    public final Object invoke(Object arg0) {
        return null;
    }
}
