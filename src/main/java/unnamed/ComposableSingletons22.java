/*
 * Caches three untracked ComposableLambda instances, created once at class load and shared by
 * every caller. Two come from ContentLambda6 with selectors 0 and 1, and one from
 * ComposableLambdaDispatcher3 with selector 5, each under its own fixed key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons22 {
    public static final ComposableSingletons22 INSTANCE = new ComposableSingletons22();
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1249382082, false, new ContentLambda6((byte) 0));
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1453100597, false, new ContentLambda6((byte) 1));
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(597237443, false, new ComposableLambdaDispatcher3((byte) 5));
}
