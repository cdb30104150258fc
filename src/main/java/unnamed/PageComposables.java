package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds two shared composable lambdas created once at class load. Each has its own fixed key and
 * tracking off, and both wrap the same lambda class, selected by codes 0 and 1.
 */
public final class PageComposables {

    public static final PageComposables INSTANCE = new PageComposables();

    public static final ComposableLambda loadingLambda = ComposableLambdaKt.composableLambdaInstance(-777410416, false, new ComposableSingletonLambda2((byte) 0));

    public static final ComposableLambda emptyLambda = ComposableLambdaKt.composableLambdaInstance(-1315726169, false, new ComposableSingletonLambda2((byte) 1));
}
