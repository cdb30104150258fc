/*
 * A one-argument function that ignores its argument and returns the map given at construction, the
 * same instance on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class ConstantMapSupplier2 implements Function1 {
   public final Map map;

   public ConstantMapSupplier2(Map map) {
      this.map = map;
   }

   @Override
   public final Object invoke(Object it) {
      return this.map;
   }
}
