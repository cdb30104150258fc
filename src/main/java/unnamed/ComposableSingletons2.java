/*
 * Holds one shared composable lambda, created once at class load, whose body is a
 * SessionScreenContent built with variant 6.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons2 {
    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1917786141, false,
            new SessionScreenContent((byte) 6));
}
