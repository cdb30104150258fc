/*
 * Holds one ComposableLambda, created once in the static initializer around a ContentLambda6 body,
 * and shared through the static field.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambda wrapper.
 */
public final class ComposeContentHolder {
    public static final ComposeContentHolder INSTANCE = new ComposeContentHolder();
    public static final ComposableLambda composableLambda;

    static {
        // The int is the lambda's key, and false marks it as not tracked.
        composableLambda = ComposableLambdaKt.composableLambdaInstance(
                -1824812882,
                false,
                new ContentLambda6((byte) 27)
        );
    }
}
