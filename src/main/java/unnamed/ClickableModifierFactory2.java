/*
 * Builds a clickable modifier when invoked as a composable modifier factory. Across recompositions
 * it remembers a long state holding the last click value and an interaction source. It then wraps
 * onClick in a ThrottledTickAction built from debounceMillis and that state, and hands the result
 * to clickableWithSource together with enabled, label and role.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

public final class ClickableModifierFactory2 implements Function3 {
   public final boolean enabled;
   public final long debounceMillis;
   public final String label;
   public final Function1 onClick;
   public final Role role;

   public ClickableModifierFactory2(boolean enabled, String label, Role role, long debounceMillis, Function1 onClick) {
      this.enabled = enabled;
      this.label = label;
      this.role = role;
      this.debounceMillis = debounceMillis;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      Modifier modifier = (Modifier) receiver;
      Composer composer = (Composer) composerArg;
      int changed = ComposeNodeHelper.startGroup((Number) changedArg, modifier, composer, -404194789);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-404194789, changed, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
      }

      // Remembered slots are read in call order, so this first read always returns the last-click
      // state and the next read the interaction source; swapping the two reads would hand each
      // cast the wrong object.
      Object lastClick = composer.rememberedValue();
      Composer.Companion companion = Composer.Companion;
      if (lastClick == companion.getEmpty()) {
         // This is created only on the first composition, starting at 0; later compositions get
         // the same state back, so the stored last click is not reset.
         lastClick = SnapshotLongStateKt.mutableLongStateOf(0L);
         composer.updateRememberedValue(lastClick);
      }

      MutableLongState lastClickState = (MutableLongState) lastClick;
      Object interaction = composer.rememberedValue();
      if (interaction == companion.getEmpty()) {
         interaction = InteractionSourceKt.MutableInteractionSource();
         composer.updateRememberedValue(interaction);
      }

      MutableInteractionSource source = (MutableInteractionSource) interaction;
      // A new callback is built on every composition, but each one reads and writes the same
      // remembered lastClickState, so successive callbacks share one last-click value.
      ThrottledTickAction callback = new ThrottledTickAction(this.debounceMillis, lastClickState, this.onClick);
      Modifier clickable = ThrottledClickKt.clickableWithSource(modifier, source, null, this.enabled, this.label, this.role, callback);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return clickable;
   }
}
