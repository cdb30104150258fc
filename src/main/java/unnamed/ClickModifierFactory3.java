/*
 * Builds a composed click modifier. Across recompositions it remembers a long time state that
 * starts at 0 and its own MutableInteractionSource, then attaches a ClickHandler2 through
 * ThrottledClickKt.clickableWithSource. The handler gets the interval, the shared time state,
 * onClick and key, so the remembered state outlives each composition while the settings come from
 * this object's fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

public final class ClickModifierFactory3 implements Function3 {

   public final boolean enabled;

   public final String onClickLabel;

   public final Role role;

   public final long interval;

   public final Function1 onClick;

   public final int key;

   public ClickModifierFactory3(final boolean enabled, final String onClickLabel, final Role role, final long interval, final Function1 onClick, final int key) {
      this.enabled = enabled;
      this.onClickLabel = onClickLabel;
      this.role = role;
      this.interval = interval;
      this.onClick = onClick;
      this.key = key;
   }

   @Override
   public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
      Modifier modifier = (Modifier)modifierArg;
      Composer composer = (Composer)composerArg;
      // startGroup unboxes the changed flags and opens a group. It is paired with
      // composer.endReplaceGroup at the end, and both must run on every path.
      int changed = ComposeNodeHelper.startGroup((Number)changedArg, modifier, composer, -404194789);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-404194789, changed, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
      }

      // Remembered values are read in slot order: the first read is the time state and the second
      // is the interaction source. Swapping these blocks would mix the two up on the next
      // recomposition.
      Object remembered = composer.rememberedValue();
      Composer.Companion companion = Composer.Companion;
      if (remembered == companion.getEmpty()) {
         // Created only when the slot is empty, on first composition. Later passes reuse the same
         // state object.
         remembered = SnapshotLongStateKt.mutableLongStateOf(0L);
         composer.updateRememberedValue(remembered);
      }

      MutableLongState lastClickTime = (MutableLongState)remembered;
      remembered = composer.rememberedValue();
      if (remembered == companion.getEmpty()) {
         remembered = InteractionSourceKt.MutableInteractionSource();
         composer.updateRememberedValue(remembered);
      }

      MutableInteractionSource interactionSource = (MutableInteractionSource)remembered;
      Function1 onClick = this.onClick;
      int key = this.key;
      long interval = this.interval;
      // A new handler is made on every composition, but it shares the remembered time state.
      ClickHandler2 handler = new ClickHandler2(interval, lastClickTime, onClick, key);
      Modifier result = ThrottledClickKt.clickableWithSource(modifier, interactionSource, null, this.enabled, this.onClickLabel, this.role, handler);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return result;
   }
}
