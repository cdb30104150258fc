/*
 * Creates one composable lambda around ComposableSingletonLambda2 kind 26 when the class loads and
 * keeps it in a static field, so all callers share that one instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableCacheC{
    public static final ComposableCacheC instance;
    public static final ComposableLambda contentLambda;

    static{
        instance = new ComposableCacheC();
        contentLambda = ComposableLambdaKt.composableLambdaInstance(-1656351471, false, new ComposableSingletonLambda2((byte)26));
    }

}
