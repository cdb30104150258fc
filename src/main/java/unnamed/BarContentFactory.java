/*
 * Holds the arguments of one Compose material call and replays them when invoked with a Composer
 * and a changed-flags Integer, so the same call can be re-run during recomposition. Each of the
 * four constructors fixes kind and decides which concrete type goes into the three untyped slots.
 * invoke casts the slots back by kind and forwards everything, plus the composer and flags, to
 * AppBarKt.j (kind 0), AppBarKt.f (kind 1), NavigationRailKt.h (kind 2) or SurfaceKt.d (kind 3).
 * The slot types must match the kind, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class BarContentFactory implements Function2 {

   /**
    * Set only by the constructors, to 0, 1, 2 or 3. invoke treats every value other than 0 to 2 as
    * kind 3.
    */
   public final byte kind;

   /**
    * Untyped slot whose meaning depends on kind: a Function2 for kind 0, a Shape for kind 1,
    * WindowInsets for kind 2 and the Function2 content for kind 3.
    */
   public final Object primarySlot;

   public final Modifier modifier;

   public final long containerColor;

   public final long contentColor;

   public final float elevation;

   /**
    * A Function3 for kinds 0 to 2, and a BorderStroke for kind 3.
    */
   public final Object tertiarySlot;

   /**
    * A Function2 for kind 0, PaddingValues for kind 1, a Function3 for kind 2 and a Shape for kind
    * 3.
    */
   public final Object secondarySlot;

   /**
    * paramsA and paramsB are stored and forwarded as given in every kind. They go after the
    * element arguments and before the composer.
    */
   public final int paramsA;

   public final int paramsB;

   /**
    * Kind 0: primary and secondary are Function2 and tertiary is Function3.
    */
   public BarContentFactory(final Function2 primarySlot, final Modifier modifier, final Function2 secondarySlot, final Function3 tertiarySlot, final long containerColor, final long contentColor, final float elevation, final int paramsA, final int paramsB) {
      this.kind = 0;
      this.primarySlot = primarySlot;
      this.modifier = modifier;
      this.secondarySlot = secondarySlot;
      this.tertiarySlot = tertiarySlot;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.elevation = elevation;
      this.paramsA = paramsA;
      this.paramsB = paramsB;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Function2 primary = (Function2)this.primarySlot;
            Function2 secondary = (Function2)this.secondarySlot;
            Function3 tertiary = (Function3)this.tertiarySlot;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return AppBarKt.j(
                  primary, this.modifier, secondary, tertiary, this.containerColor, this.contentColor, this.elevation, this.paramsA, this.paramsB, composer, changed
            );
         }
         case 1: {
            Shape shape = (Shape)this.primarySlot;
            PaddingValues contentPadding = (PaddingValues)this.secondarySlot;
            Function3 content = (Function3)this.tertiarySlot;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return AppBarKt.f(
                  this.modifier, this.containerColor, this.contentColor, shape, this.elevation, contentPadding, content, this.paramsA, this.paramsB, composer, changed
            );
         }
         case 2: {
            WindowInsets windowInsets = (WindowInsets)this.primarySlot;
            Function3 tertiary = (Function3)this.tertiarySlot;
            // Kind 2 passes tertiary before secondary, in the same order the constructor received
            // them.
            Function3 secondary = (Function3)this.secondarySlot;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return NavigationRailKt.h(
                  windowInsets, this.modifier, this.containerColor, this.contentColor, this.elevation, tertiary, secondary, this.paramsA, this.paramsB, composer, changed
            );
         }
         default: {
            // Kind 3 keeps its content Function2 in primarySlot and passes it after elevation, as
            // the last element argument.
            Shape shape = (Shape)this.secondarySlot;
            BorderStroke border = (BorderStroke)this.tertiarySlot;
            Function2 content = (Function2)this.primarySlot;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            return SurfaceKt.d(
                  this.modifier, shape, this.containerColor, this.contentColor, border, this.elevation, content, this.paramsA, this.paramsB, composer, changed
            );
         }
      }
   }

   /**
    * Kind 2: primary holds the window insets, and tertiary and secondary hold Function3 content.
    */
   public BarContentFactory(final WindowInsets primarySlot, final Modifier modifier, final long containerColor, final long contentColor, final float elevation, final Function3 tertiarySlot, final Function3 secondarySlot, final int paramsA, final int paramsB) {
      this.kind = 2;
      this.primarySlot = primarySlot;
      this.modifier = modifier;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.elevation = elevation;
      this.tertiarySlot = tertiarySlot;
      this.secondarySlot = secondarySlot;
      this.paramsA = paramsA;
      this.paramsB = paramsB;
   }

   /**
    * Kind 1 constructor. The slots hold the shape, the content padding and the Function3 content
    * that invoke hands to AppBarKt.f.
    */
   public BarContentFactory(final Modifier modifier, final long containerColor, final long contentColor, final Shape primarySlot, final float elevation, final PaddingValues secondarySlot, final Function3 tertiarySlot, final int paramsA, final int paramsB) {
      this.kind = 1;
      this.modifier = modifier;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.primarySlot = primarySlot;
      this.elevation = elevation;
      this.secondarySlot = secondarySlot;
      this.tertiarySlot = tertiarySlot;
      this.paramsA = paramsA;
      this.paramsB = paramsB;
   }

   /**
    * Kind 3 constructor. The slots hold the content, shape and border that invoke hands to
    * SurfaceKt.d.
    */
   public BarContentFactory(final Modifier modifier, final Shape secondarySlot, final long containerColor, final long contentColor, final BorderStroke tertiarySlot, final float elevation, final Function2 primarySlot, final int paramsA, final int paramsB) {
      this.kind = 3;
      this.modifier = modifier;
      this.secondarySlot = secondarySlot;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.tertiarySlot = tertiarySlot;
      this.elevation = elevation;
      this.primarySlot = primarySlot;
      this.paramsA = paramsA;
      this.paramsB = paramsB;
   }
}
