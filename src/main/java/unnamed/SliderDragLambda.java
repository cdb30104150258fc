/*
 * Turns a slider state into a two-argument function taking a pointer change and a Float. Id 0
 * calls androidx.compose.material SliderKt.s, and any other id calls the material3 SliderKt.p. The
 * second argument must be a Float, or the cast throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.material.SliderKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class SliderDragLambda implements Function2 {
   public final byte $id;
   public final SliderState2 state;

   public SliderDragLambda(SliderState2 state, byte id) {
      this.$id = id;
      this.state = state;
   }

   @Override
   public final Object invoke(Object change, Object value) {
      Object result;
      switch (this.$id) {
         case 0:
            result = SliderKt.s(this.state, (PointerInputChange)change, (Float)value);
            break;
         default:
            result = androidx.compose.material3.SliderKt.p(this.state, (PointerInputChange)change, (Float)value);
      }

      return result;
   }
}
