/*
 * Holds two composable lambdas that are created once when the class loads, each wrapping a
 * ComposableLambdaWrapper of a different kind, 21 and 22.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {

    public static final ComposableLambdas INSTANCE;
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;
    static {
        INSTANCE = new ComposableLambdas();
        ComposableLambdaWrapper primaryContent = new ComposableLambdaWrapper((byte)21);
        // The integer is the fixed key Compose uses to identify this lambda, and false creates it
        // untracked.
        primaryLambda = ComposableLambdaKt.composableLambdaInstance(743912389, false, primaryContent);
        ComposableLambdaWrapper secondaryContent = new ComposableLambdaWrapper((byte)22);
        secondaryLambda = ComposableLambdaKt.composableLambdaInstance(-634233835, false, secondaryContent);
    }
}
