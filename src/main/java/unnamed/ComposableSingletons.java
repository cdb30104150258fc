/*
 * Holds one shared instance and two composable lambda values, created once at class initialization
 * so every caller reuses the same objects.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons instance = new ComposableSingletons();

    /**
     * A non-tracking composable lambda under key 896955211 that delegates to
     * ComposableLambdaDispatcher2 with kind 20.
     */
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(896955211, false, new ComposableLambdaDispatcher2((byte) 20));

    /** The premium numbers page's entry arrow (LambdaDispatcher5 kind 21). */
    public static final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> lambda = PickerEventAndBarPartsKt.getPremiumNumbersIcon();
}
