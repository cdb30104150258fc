/*
 * Keeps one shared composable lambda, created once during static initialization with a fixed key
 * and no tracking, wrapping ComposableSingletonLambda2 built with 29.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SheetLambdaHolder {
    public static final SheetLambdaHolder INSTANCE = new SheetLambdaHolder();
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1854258771, false, new ComposableSingletonLambda2((byte) 29));
}
