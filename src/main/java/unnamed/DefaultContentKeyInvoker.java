package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

/**
 * Stateless Function1 singleton that delegates every call to navigation3's defaultContentKey,
 * returning its key unchanged.
 */
public final class DefaultContentKeyInvoker implements Function1 {
	public static final DefaultContentKeyInvoker INSTANCE = new DefaultContentKeyInvoker();
	@Override
	public final Object invoke(Object obj) {
		return NavEntryKt.defaultContentKey(obj);
	}
}
