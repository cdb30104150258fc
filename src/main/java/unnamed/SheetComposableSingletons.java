/*
 * Creates one composable lambda when the class loads and keeps it in a static field.
 * ComposeLambdaFactory with code 28 supplies its body.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SheetComposableSingletons {
    public static final SheetComposableSingletons INSTANCE = new SheetComposableSingletons();

    public static final ComposableLambda sheetLambda = ComposableLambdaKt.composableLambdaInstance(
            -1036298942, false, new ComposeLambdaFactory((byte) 28));
}
