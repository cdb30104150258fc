/*
 * Holds two composable lambdas that are created once when the class loads and shared by every
 * caller.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas2 {

    public static final ComposableLambdas2 INSTANCE = new ComposableLambdas2();
    /**
     * false marks the lambda untracked, and the key must stay fixed so Compose can match the
     * lambda across compositions.
     */
    public static final ComposableLambda lambda$363761586 = ComposableLambdaKt.composableLambdaInstance(-363761586, false, new ExportFuture((byte) 21));
    public static final ComposableLambda lambda$1356635557 = ComposableLambdaKt.composableLambdaInstance(1356635557, false, new NavigationStep((byte) 23));
}
