/*
 * Replays one of six composables with a stored action, callback and modifier, choosing the target
 * from variant. Values 0 to 4 each name a dialog or screen, and any other value goes to
 * DetailScreen.Content. Every branch passes the arguments in the same order, along with the
 * Composer supplied to invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ScreenLambda implements Function2 {
   public final byte variant;
   public final Modifier modifier;
   public final Function0 action;
   public final Function1 callback;
   public final int changedFlags;

   public ScreenLambda(Modifier modifier, Function0 action, Function1 callback, int changedFlags, byte variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.action = action;
      this.callback = callback;
      this.changedFlags = changedFlags;
   }

   /**
    * Takes the two function parameters in the opposite order but stores them in the same fields,
    * so invoke behaves the same whichever constructor built the instance.
    */
   public ScreenLambda(Modifier modifier, Function1 callback, Function0 action, int changedFlags, byte variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.callback = callback;
      this.action = action;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerObject, Object changed) {
      byte variant = this.variant;
      int changedFlags = this.changedFlags;
      Function1 callback = this.callback;
      Function0 action = this.action;
      Modifier modifier = this.modifier;
      // The cast throws ClassCastException if invoke is given anything other than a Composer.
      Composer composer = (Composer) composerObject;
      switch (variant) {
      case 0:
         // The changed argument is not read; changedFlags with bit 0 set is passed through
         // updateChangedFlags instead, so a stored 6 becomes 7 before normalizing.
         PasswordDialogKt.PasswordDialog(action, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
         break;
      case 1:
         SettingsScreen.Content(action, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
         break;
      case 2:
         ProfileScreen.Content(action, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
         break;
      case 3:
         LinkingDialogs.showLinkingDialog(action, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
         break;
      case 4:
         BirthdayDialogKt.PickBirthdayDialog(action, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
         break;
      default:
         DetailScreen.Content(action, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
      }

      return Unit.INSTANCE;
   }
}
