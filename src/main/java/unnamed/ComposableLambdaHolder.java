/*
 * Exposes two composable lambdas as static singletons. Each is built once at class load from a
 * fixed key, with tracked set to false and a body object chosen by a kind byte.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaHolder {
    public static final ComposableLambdaHolder INSTANCE = new ComposableLambdaHolder();
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(
            -267798209,
            false,
            new ComposableLambdaHolder2((byte) 17));
    /**
     * Unlike content above, this one wraps a ComposableBodyLambda of kind 11.
     */
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(1437847655, false, new ComposableBodyLambda((byte) 11));
}
