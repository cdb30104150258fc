package unnamed;

import kotlin.jvm.functions.Function0;

public final class OrSupplier implements Function0 {
   public final boolean left;
   public final boolean right;

   public OrSupplier(boolean left, boolean right) {
      this.left = left;
      this.right = right;
   }

   @Override
   public final Object invoke() {
      // Both flags are fixed at construction, so the result never changes.
      return this.left || this.right;
   }
}
