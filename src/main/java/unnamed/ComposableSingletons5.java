/*
 * Holds two Compose lambdas that are built once, when the class is first initialized. Each comes
 * from ComposableLambdaKt.composableLambdaInstance with its own fixed key and a
 * ComposableSingletonContent of kind 9 or 10. The static getters return those same instances on
 * every call.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons5 {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableSingletons5 instance = new ComposableSingletons5();

    static {
        firstLambda = ComposableLambdaKt.composableLambdaInstance(-105990375, false,
                new ComposableSingletonContent((byte) 9));
        secondLambda = ComposableLambdaKt.composableLambdaInstance(2655676, false,
                new ComposableSingletonContent((byte) 10));
    }

    public static ComposableLambda getFirstLambda() {
        return firstLambda;
    }

    public static ComposableLambda getSecondLambda() {
        return secondLambda;
    }
}
