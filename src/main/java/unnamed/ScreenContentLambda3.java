/*
 * Restart lambda that re-runs one of two composables with the holder, modifier and callback
 * captured at creation. It calls FanClubDetail when switchingField is 0 and ScreenWrapper.Content
 * otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ScreenContentLambda3 implements Function2 {
   public final byte switchingField;
   public final Function1 callback;
   /**
    * Flags captured from the original call and reused on every replay.
    */
   public final int changedFlags;
   public final Modifier modifier;
   public final ConfigStateHolder holder;

   public ScreenContentLambda3(ConfigStateHolder holder, Modifier modifier, Function1 callback, int changedFlags, byte switchingField) {
      this.switchingField = switchingField;
      this.holder = holder;
      this.modifier = modifier;
      this.callback = callback;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      byte switchingField = this.switchingField;
      Composer composer = (Composer) composerObject;
      switch (switchingField) {
      case 0:
         // The changed argument of invoke is not read; instead the stored changedFlags get bit 0
         // set and pass through updateChangedFlags before the call.
         FanClubDetailKt.FanClubDetail(this.holder, this.modifier, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
         break;
      default:
         ScreenWrapper.Content(this.holder, this.modifier, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      }

      return Unit.INSTANCE;
   }
}
