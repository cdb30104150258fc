/*
 * Holds two composable lambdas that are created once, when the class first loads, so every
 * composition reuses the same two instances.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableCacheA{
    public static final ComposableCacheA instance;
    public static final ComposableLambda contentLambda;
    public static final ComposableLambda contentLambdaAlt;

    static{
        instance = new ComposableCacheA();
        // The first argument is the key Compose uses for the lambda's group; the two lambdas
        // differ in key and in the ComposeLambdaFactory kind they wrap.
        contentLambda = ComposableLambdaKt.composableLambdaInstance(-8471707, false, new ComposeLambdaFactory((byte)0));
        contentLambdaAlt = ComposableLambdaKt.composableLambdaInstance(844772223, false, new ComposeLambdaFactory((byte)2));
    }

}
