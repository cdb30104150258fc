/*
 * Holds one shared composable lambda, built once at class load with a fixed key, tracking off, and
 * a switch lambda selected by code 23.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CommonComposables {

    public static final CommonComposables INSTANCE = new CommonComposables();

    public static final ComposableLambda commonLambda = ComposableLambdaKt.composableLambdaInstance(-149851698, false, new ComposableLambdaSwitch((byte) 23));
}
