/*
 * Holds one composable lambda that is created once when the class loads.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class OverlayComposables {

    public static final OverlayComposables INSTANCE = new OverlayComposables();
    /**
     * The key must stay fixed so Compose can match the lambda across compositions.
     */
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-454249189, false, new ComposeLambdaFactory((byte) 20));
}
