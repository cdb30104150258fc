/*
 * Fallback function that always throws IllegalStateException. Its message is built by
 * ComposeErrors.prefixed from the argument and the text Unknown screen.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UnknownScreenFunction
implements Function1 {
    /**
     * A single shared instance is enough because the function holds no state.
     */
    public static final UnknownScreenFunction INSTANCE = new UnknownScreenFunction();

    @Override
    public final Object invoke(Object object) {
        throw new IllegalStateException(ComposeErrors.prefixed(object, "Unknown screen "));
    }
}
