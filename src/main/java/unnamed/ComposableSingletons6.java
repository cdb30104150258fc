/*
 * Holds one composable lambda, created once during class initialization and shared through the
 * static field.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons6 {
    public static final ComposableSingletons6 INSTANCE = new ComposableSingletons6();

    public static final ComposableLambda composableLambda;

    static {
        // The false argument makes the lambda untracked for recomposition; its body is
        // ComposeLambdaDispatcher kind 1.
        ComposableLambda composableLambdaComposableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(94637769, false, new ComposeLambdaDispatcher((byte) 1));
        composableLambda = composableLambdaComposableLambdaInstance;
    }
}
