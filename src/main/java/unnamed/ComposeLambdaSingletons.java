/*
 * Builds ten composable lambdas once, when the class is initialized, and keeps them in static
 * fields for reuse. Each wraps a ComposableLambdaDispatcher2 whose byte, 9 through 18, selects the
 * body it runs. Each is created with the tracked flag false. The INSTANCE field makes the holder
 * itself a single shared object.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeLambdaSingletons {
    public static final ComposeLambdaSingletons INSTANCE = new ComposeLambdaSingletons();

    /**
     * The first argument is the group key the Compose runtime stores for this lambda. Each of the
     * ten fields passes a different key and a different dispatcher byte.
     */
    public static final ComposableLambda contentLambda1 = ComposableLambdaKt.composableLambdaInstance(
            710712009, false, new ComposableLambdaDispatcher2((byte) 9));

    public static final ComposableLambda contentLambda2 = ComposableLambdaKt.composableLambdaInstance(
            37663376, false, new ComposableLambdaDispatcher2((byte) 10));

    public static final ComposableLambda contentLambda3 = ComposableLambdaKt.composableLambdaInstance(
            177181840, false, new ComposableLambdaDispatcher2((byte) 11));

    public static final ComposableLambda contentLambda4 = ComposableLambdaKt.composableLambdaInstance(
            88798317, false, new ComposableLambdaDispatcher2((byte) 12));

    public static final ComposableLambda contentLambda5 = ComposableLambdaKt.composableLambdaInstance(
            1642186941, false, new ComposableLambdaDispatcher2((byte) 13));

    public static final ComposableLambda contentLambda6 = ComposableLambdaKt.composableLambdaInstance(
            -86409560, false, new ComposableLambdaDispatcher2((byte) 14));

    public static final ComposableLambda contentLambda7 = ComposableLambdaKt.composableLambdaInstance(
            -1257995905, false, new ComposableLambdaDispatcher2((byte) 15));

    public static final ComposableLambda contentLambda8 = ComposableLambdaKt.composableLambdaInstance(
            2078275449, false, new ComposableLambdaDispatcher2((byte) 16));

    public static final ComposableLambda contentLambda9 = ComposableLambdaKt.composableLambdaInstance(
            -2138361858, false, new ComposableLambdaDispatcher2((byte) 17));

    /**
     * Byte 18 is the last code, and codes 9 to 18 each appear once in this class.
     */
    public static final ComposableLambda contentLambda10 = ComposableLambdaKt.composableLambdaInstance(
            1100682893, false, new ComposableLambdaDispatcher2((byte) 18));
}
