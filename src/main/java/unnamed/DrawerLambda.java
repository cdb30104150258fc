/*
 * Turns a drawer's predictive-back state and a layout-direction flag into a one-argument function
 * over a GraphicsLayerScope. The id byte is fixed at construction and picks the target. Id 0 sends
 * the scope to NavigationDrawerKt.F, and any other value sends it to NavigationDrawerKt.G. That
 * call's result is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class DrawerLambda implements Function1 {
   public final byte $id;
   public final DrawerPredictiveBackState drawerState;
   public final boolean isRtl;

   public DrawerLambda(DrawerPredictiveBackState drawerState, boolean isRtl, byte id) {
      this.$id = id;
      this.drawerState = drawerState;
      this.isRtl = isRtl;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.$id) {
      case 0:
         arg = NavigationDrawerKt.F(this.drawerState, this.isRtl, (GraphicsLayerScope)arg);
         return arg;
      default:
         arg = NavigationDrawerKt.G(this.drawerState, this.isRtl, (GraphicsLayerScope)arg);
         return arg;
      }
   }
}
