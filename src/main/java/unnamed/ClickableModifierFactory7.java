/*
 * Builds a clickable Modifier inside a composition. invoke receives the incoming Modifier, the
 * Composer and a change-flags number, and returns what ThrottledClickKt.clickableWithSource makes.
 * A long state starting at 0 and a MutableInteractionSource are remembered across recompositions.
 * The long state goes, with debounceMillis and onClick, into a fresh ThrottledClickAction5, while
 * enabled, label and role pass through unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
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

public final class ClickableModifierFactory7 implements Function3 {
  public final boolean $enabled;

  public final String $label;

  public final Role $role;

  public final long $debounceMillis;

  public final Function0 $onClick;

  public ClickableModifierFactory7(
      boolean z, String str, Role role, long debounceMillis, Function0 onClick) {
    this.$enabled = z;
    this.$label = str;
    this.$role = role;
    this.$debounceMillis = debounceMillis;
    this.$onClick = onClick;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object arg) {
    final Modifier modifier = (Modifier) obj;
    final Composer composer = (Composer) obj2;
    // changed is read only by the trace call below. The group opened here must be closed by
    // endReplaceGroup before returning.
    final int changed = ComposeNodeHelper.startGroup((Number) arg, modifier, composer, -404194789);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-404194789, changed, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
    }
    Object rememberedValue;
    // Remembered slots are matched by position, so these two lookups must keep their order. On
    // first composition the slot is empty and a new state is stored; later passes get the same
    // instance back.
    if ((rememberedValue = composer.rememberedValue()) == Composer.Companion.getEmpty()) {
      rememberedValue = SnapshotLongStateKt.mutableLongStateOf(0L);
      composer.updateRememberedValue(rememberedValue);
    }
    final Object o = rememberedValue;
    Object rememberedValue2;
    if ((rememberedValue2 = composer.rememberedValue()) == Composer.Companion.getEmpty()) {
      rememberedValue2 = InteractionSourceKt.MutableInteractionSource();
      composer.updateRememberedValue(rememberedValue2);
    }
    final Object o2 = rememberedValue2;
    // A new action is built on every recomposition, but it is given the remembered long state, so
    // that value outlives any single action object.
    final ThrottledClickAction5 clickAction = new ThrottledClickAction5(this.$debounceMillis, this.$onClick, (MutableLongState)o);
    final Modifier then = ThrottledClickKt.clickableWithSource(modifier, (MutableInteractionSource)o2, null, this.$enabled, this.$label, this.$role, clickAction);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    composer.endReplaceGroup();
    return then;
  }
}
