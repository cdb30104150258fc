/*
 * Builds a clickable Modifier whose clicks go through a throttling wrapper. Each composition
 * remembers two per-call-site objects: a long state holding the last click time, starting at 0,
 * and an interaction source. onClick is then wrapped in a ThrottledAction6 that shares that state.
 * Because the state is remembered, the timestamp survives recomposition, while the wrapper is
 * rebuilt each time with the current debounce and callback. invoke ends with endReplaceGroup,
 * pairing with the group work done through ComposeNodeHelper.startGroup at its start.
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

public final class ClickableModifierFactory4 implements Function3 {
   public final boolean enabled;
   public final String label;
   public final Role role;
   public final long debounceMillis;
   public final Function0 onClick;

   public ClickableModifierFactory4(boolean enabled, String label, Role role, long debounceMillis, Function0 onClick) {
      this.enabled = enabled;
      this.label = label;
      this.role = role;
      this.debounceMillis = debounceMillis;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      Modifier modifier = (Modifier) o;
      Composer composer = (Composer) o1;
      int changed = ComposeNodeHelper.startGroup((Number) o2, modifier, composer, -404194789);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-404194789, changed, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
      }

      // The two remembered slots are read in a fixed order, time state first and source second.
      // Swapping them would hand each read the other's stored object on later compositions.
      Object lastClickValue = composer.rememberedValue();
      Composer.Companion companion = Composer.Companion;
      if (lastClickValue == companion.getEmpty()) {
         lastClickValue = SnapshotLongStateKt.mutableLongStateOf(0L);
         composer.updateRememberedValue(lastClickValue);
      }
      MutableLongState lastClickTime = (MutableLongState) lastClickValue;

      Object sourceValue = composer.rememberedValue();
      if (sourceValue == companion.getEmpty()) {
         sourceValue = InteractionSourceKt.MutableInteractionSource();
         composer.updateRememberedValue(sourceValue);
      }
      MutableInteractionSource source = (MutableInteractionSource) sourceValue;

      // The remembered lastClickTime is passed in, so successive clicks through this modifier
      // share one timestamp even though this wrapper object is new on each composition.
      ThrottledAction6 throttledClick = new ThrottledAction6(this.debounceMillis, this.onClick, lastClickTime);
      Modifier modifier1 = ThrottledClickKt.clickableWithSource(modifier, source, null, this.enabled, this.label, this.role, throttledClick);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
      return modifier1;
   }
}
