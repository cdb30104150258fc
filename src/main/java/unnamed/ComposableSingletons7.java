/*
 * Holds two Compose lambdas created once when the class loads. Each wraps a
 * ComposableLambdaWrapper chosen by a byte code, 12 or 13, and is registered under the int key
 * passed.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons7 {
    public static final ComposableSingletons7 INSTANCE = new ComposableSingletons7();
    public static final ComposableLambda lambda565736520 = ComposableLambdaKt.composableLambdaInstance(565736520, false, new ComposableLambdaWrapper((byte) 12));
    public static final ComposableLambda lambda508881586 = ComposableLambdaKt.composableLambdaInstance(-508881586, false, new ComposableLambdaWrapper((byte) 13));
}
