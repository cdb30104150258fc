/*
 * Creates one composable lambda around ComposeLambdaFactory kind 24 when the class loads and keeps
 * it in a static field, so all callers share that one instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableCacheB{
    public static final ComposableCacheB instance;
    public static final ComposableLambda contentLambda;

    static{
        instance = new ComposableCacheB();
        contentLambda = ComposableLambdaKt.composableLambdaInstance(-1983089572, false, new ComposeLambdaFactory((byte)24));
    }

}
