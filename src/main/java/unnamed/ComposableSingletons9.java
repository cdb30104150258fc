/*
 * Holds one composable lambda, created once when the class loads, with key 1850021340 and tracking
 * off, wrapping ComposableLambdaHolder2 with selector byte 0.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons9
{

	public static final ComposableSingletons9 INSTANCE;
	public static final ComposableLambda lambda$1850021340;

	static
	{
		ComposableSingletons9 cs9;
		cs9 = new ComposableSingletons9();
		INSTANCE = cs9;
		lambda$1850021340 = ComposableLambdaKt.composableLambdaInstance(1850021340, false, new ComposableLambdaHolder2((byte) 0));
	}
}
