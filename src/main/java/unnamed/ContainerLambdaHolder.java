/*
 * Keeps one shared composable lambda, created once during static initialization with a fixed key
 * and no tracking, wrapping ComposeLambdaFactory built with 29.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ContainerLambdaHolder {
    public static final ContainerLambdaHolder INSTANCE = new ContainerLambdaHolder();
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(169715760, false, new ComposeLambdaFactory((byte)29));
}
