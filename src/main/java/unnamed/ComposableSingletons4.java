/*
 * Holds one shared composable lambda, created once when the class loads, whose body is a
 * ComposableSingletonLambda in mode 5.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons4 {
    public static final ComposableSingletons4 instance = new ComposableSingletons4();
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(261853385, false,
            new ComposableSingletonLambda((byte) 5));
}
