/*
 * Singleton Function1 that hands its argument straight to navigation3's defaultContentKey and
 * returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyFunction implements Function1 {
	public static final DefaultContentKeyFunction INSTANCE = new DefaultContentKeyFunction();
	@Override
	public final Object invoke(Object obj) {
		return NavEntryKt.defaultContentKey(obj);
	}
}
