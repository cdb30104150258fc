/*
 * Singleton Function1 that passes any navigation key to NavEntryKt.defaultContentKey and returns
 * that result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKeyFunction6 implements Function1 {

   public static final DefaultContentKeyFunction6 INSTANCE_KEY = new DefaultContentKeyFunction6();

   @Override
   public final Object invoke(Object key) {
      return NavEntryKt.defaultContentKey(key);
   }
}
