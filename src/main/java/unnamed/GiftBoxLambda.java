/*
 * Composable lambda bodies for the gift box screen, selected by classId. Case 0 runs in a
 * ColumnScope and shows an AnimatedVisibility whose content is another GiftBoxLambda with classId
 * 1; every other id renders SendTips inside that visibility scope. Both bodies read the shared
 * GiftBoxManager's sendTipsState, and the visibility flag is true only while that state's item
 * list is non-empty.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class GiftBoxLambda implements Function3 {
   /**
    * Chooses which body invoke runs: 0 selects the column body, and any other value selects the
    * animated content.
    */
   public final byte classId;
   public final GiftBoxManager state;

   public GiftBoxLambda(GiftBoxManager state, byte classId) {
      this.classId = classId;
      this.state = state;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      Unit unit = Unit.INSTANCE;
      Composer $composer;
      int $changed;
      switch (this.classId) {
         case 0: {
            ColumnScope scope = (ColumnScope) p1;
            $composer = (Composer) p2;
            $changed = ((Number) p3).intValue();
            scope.getClass();
            // Only the scope is compared; its slot becomes 4 when it has changed and 2 when it is
            // the same, which the skip test below reads.
            if (($changed & 6) == 0) {
               $changed |= $composer.changed(scope) ? 4 : 2;
            }

            // Skipping is allowed only when the scope is known to be unchanged and no forced run
            // was requested; for example, 18 lets the composer skip.
            if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1635595112, $changed, -1, "live.extension.giftbox.RealGiftBoxScreen.<anonymous>.<anonymous> (GiftBoxScreen.kt:164)");
               }

               // $changed & 14 forwards the scope's change bits, and the content lambda is
               // remembered under its key so the same object is reused across recompositions.
               AnimatedVisibilityKt.AnimatedVisibility(scope, !this.state.sendTipsState.getItems().isEmpty(), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-2018915648, true, new GiftBoxLambda(this.state, (byte) 1), $composer, 54), $composer, $changed & 14 | 1572864, 30);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
         default: {
            AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p1;
            $composer = (Composer) p2;
            $changed = ((Number) p3).intValue();
            scope.getClass();
            // The body never reads the scope, so the scope is not compared; a masked value of 16
            // with no force bit permits skipping.
            if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-2018915648, $changed, -1, "live.extension.giftbox.RealGiftBoxScreen.<anonymous>.<anonymous>.<anonymous> (GiftBoxScreen.kt:167)");
               }

               // Each recomposition reads the same sendTipsState that decides visibility in case
               // 0.
               SendTipsKt.SendTips(this.state.sendTipsState, $composer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               $composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
