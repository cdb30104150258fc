/*
 * Holds two shared composable lambdas, both created once at class load: one backed by
 * SingletonContent with variant 4, the other by ComposeLambdaDispatcher with variant 0.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons3 {
    public static final ComposableSingletons3 INSTANCE = new ComposableSingletons3();
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(621968710, false,
            new SingletonContent((byte) 4));
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-860945721, false, new ComposeLambdaDispatcher((byte) 0));
}
