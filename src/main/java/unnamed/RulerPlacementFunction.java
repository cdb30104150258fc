/*
 * Function2 that takes a placement scope and a float, and returns a float computed from the stored
 * vertical rulers by VerticalRuler.Companion. It calls a when mode is 0 and b for any other mode.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.VerticalRuler;

public final class RulerPlacementFunction implements Function2 {

   public final byte mode;

   public final VerticalRuler[] $required;

   public RulerPlacementFunction(final VerticalRuler[] rulers, final byte mode) {
      this.mode = mode;
      this.$required = rulers;
   }

   @Override
   public final Object invoke(Object scopeArg, Object valueArg) {
      Placeable.PlacementScope scope = (Placeable.PlacementScope)scopeArg;
      // valueArg must be a boxed Float. It is unboxed before use, and the float result is boxed on
      // return.
      float value = (Float)valueArg;
      float result;
      switch (this.mode) {
         case 0:
            result = ((VerticalRuler.Companion)null).a(this.$required, scope, value);
            break;
         default:
            result = ((VerticalRuler.Companion)null).b(this.$required, scope, value);
      }

      return result;
   }
}
