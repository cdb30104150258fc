/*
 * Immutable UiAction carrying one ValueFunc, with toString, hashCode and equals based on that
 * function.
 */
package unnamed;

public final class FixedFunc implements UiAction {
   public final ValueFunc func;

   public FixedFunc(ValueFunc func) {
      this.func = func;
   }

   @Override
   public final String toString() {
      return "FixedFunc(func=" + this.func + ")";
   }

   @Override
   public final int hashCode() {
      return this.func.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FixedFunc) {
            FixedFunc that = (FixedFunc) other;
            // Equality is by reference to the same ValueFunc object, not by its equals, so
            // wrappers of two equal but distinct functions differ.
            if (this.func == that.func) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
