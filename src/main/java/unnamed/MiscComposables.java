package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one shared composable lambda, built once at class load with a fixed key, tracking off, and
 * a dispatcher lambda selected by code 11.
 */
public final class MiscComposables {

    public static final MiscComposables INSTANCE = new MiscComposables();

    public static final ComposableLambda miscLambda = ComposableLambdaKt.composableLambdaInstance(-287163124, false, new ComposableLambdaDispatcher3((byte) 11));
}
