/*
 * Holds one ComposableLambda, created once at class load from ComposableBodies with selector 20
 * and registered as untracked, so every caller shares the same instance.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons10 {
    public static final ComposableSingletons10 INSTANCE = new ComposableSingletons10();
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1238479867, false, new ComposableBodies((byte) 20));
}
