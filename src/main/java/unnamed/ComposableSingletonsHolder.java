/*
 * Holds one composable lambda built in static initialization with key 906067286 and tracking off,
 * wrapping ComposableLambdaDispatcher3 with selector byte 10; all callers share it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletonsHolder
{

	public static final ComposableSingletonsHolder INSTANCE;
	public static final ComposableLambda lambda$906067286;

	static
	{
		ComposableSingletonsHolder csh;
		csh = new ComposableSingletonsHolder();
		INSTANCE = csh;
		lambda$906067286 = ComposableLambdaKt.composableLambdaInstance(906067286, false, new ComposableLambdaDispatcher3((byte) 10));
	}
}
