/*
 * Caches two untracked ComposableLambda instances built once at class load, one from
 * ComposableBodies4 with selector 7 and one from ContentLambda6 with selector 4, each under a
 * fixed key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons32 {
    public static final ComposableSingletons32 INSTANCE = new ComposableSingletons32();
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1691588831, false, new ComposableBodies4((byte) 7));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(952140150, false, new ContentLambda6((byte) 4));
}
