/*
 * Builds a click modifier during composition. It is invoked with a Modifier, a Composer and a
 * changed-flags number. It remembers a long state that starts at zero and an interaction source
 * across recompositions, then passes both to ThrottledClickKt.clickableWithSource together with
 * the stored enabled flag, label and role. The click callback goes in wrapped in a
 * ThrottledAction2, with the throttle interval and the same remembered long state, so each
 * recomposition's wrapper sees one shared value. The composer calls must keep this order, since
 * remembered slots are read back by position, and endReplaceGroup runs before the modifier is
 * returned.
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

public final class ClickableModifierFactory implements Function3 {
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final long throttleMillis;
    public final Function0 onClick;

    public ClickableModifierFactory(boolean enabled, String onClickLabel, Role role, long throttleMillis, Function0 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.throttleMillis = throttleMillis;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier $this$composed = (Modifier) obj;
        Composer $composer = (Composer) obj2;
        int compKey = ComposeNodeHelper.startGroup((Number) obj3, $this$composed, $composer, -404194789);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404194789, compKey, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }
        // rememberedValue returns the composer's empty marker when this slot holds nothing yet, so
        // the long state is created on the first pass and reused afterwards.
        Object objRememberedValue = $composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (objRememberedValue == companion.getEmpty()) {
            objRememberedValue = SnapshotLongStateKt.mutableLongStateOf(0L);
            $composer.updateRememberedValue(objRememberedValue);
        }
        MutableLongState mutableLongState = (MutableLongState) objRememberedValue;
        // A second slot, read in the same position on every pass, keeps one interaction source for
        // this call site.
        Object objRememberedValue2 = $composer.rememberedValue();
        if (objRememberedValue2 == companion.getEmpty()) {
            objRememberedValue2 = InteractionSourceKt.MutableInteractionSource();
            $composer.updateRememberedValue(objRememberedValue2);
        }
        Modifier modifierClickable = ThrottledClickKt.clickableWithSource($this$composed, (MutableInteractionSource) objRememberedValue2, null, this.enabled, this.onClickLabel, this.role, new ThrottledAction2(this.throttleMillis, this.onClick, mutableLongState));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return modifierClickable;
    }
}
