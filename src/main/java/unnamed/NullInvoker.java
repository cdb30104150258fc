/*
 * Shared function that returns null for every argument, null included.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullInvoker implements Function1 {
    public static final NullInvoker INSTANCE = new NullInvoker();
    public NullInvoker() {
    }
    @Override
    public final Object invoke(Object obj) {
        return null;
    }
}
