/*
 * A stateless function object, shared through INSTANCE, that maps any navigation key to the
 * Navigation 3 default content key for it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.NavEntryKt;

public final class DefaultContentKey2 implements Function1 {
   public static final DefaultContentKey2 INSTANCE = new DefaultContentKey2();

   @Override
   public final Object invoke(Object key) {
      return NavEntryKt.defaultContentKey(key);
   }
}
