/*
 * Keeps a singleton and one composable lambda. The lambda is created once at class load with a
 * fixed key, tracked set to false, and a ComposeLambdaDispatcher of kind 2 as its body.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ButtonLambdas {

    public static final ButtonLambdas INSTANCE = new ButtonLambdas();

    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(
            602904065,
            false,
            new ComposeLambdaDispatcher((byte) 2));
}
