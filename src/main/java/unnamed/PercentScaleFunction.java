/*
 * Resolves a value from a ResolveContext in one of two ways, chosen by classId. Id 0 resolves a
 * nested ValueResolver and rescales its float, and any other id calls the stored function on the
 * context.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PercentScaleFunction extends ValueResolver {
   public final byte classId;
   public final Object property;

   public PercentScaleFunction(Object property, byte classId) {
      this.classId = classId;
      this.property = property;
   }

   @Override
   public final Object resolve(ResolveContext bundle) {
      switch (this.classId) {
      case 0:
         // Scales a percentage to the 0..255 range.
         Float result = (Float) ((ValueResolver) this.property).resolve(bundle);
         // A null inner result passes through as null instead of being scaled; a non-null value
         // such as 100 becomes 255.0.
         if (result == null) {
            return null;
         } else {
            float value = result.floatValue();
            return Float.valueOf(value * 2.55F);
         }
      default:
         // Throws for a null context before the function runs.
         bundle.getClass();
         return ((Function1) this.property).invoke(bundle);
      }
   }
}
