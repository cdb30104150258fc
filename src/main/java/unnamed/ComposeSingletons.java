/*
 * Holds one composable lambda in a static field, built once at class load from a fixed key, with
 * tracking off and a dispatcher made with id 0.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeSingletons {

    public static final ComposeSingletons INSTANCE = new ComposeSingletons();

    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-1649248315, false, new ComposableLambdaDispatcher3((byte) 0));
}
