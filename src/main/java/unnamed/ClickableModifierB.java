/*
 * Builds a clickable Modifier from a Composer-driven lambda, sending clicks through a
 * ThrottledAction2. Each invocation opens a replaceable group and looks up two remembered slots in
 * a fixed order: a MutableLongState that starts at 0, then a MutableInteractionSource. It creates
 * a handler that shares the long state with the timeout and onClick, and applies
 * clickableWithSource with the enabled flag, label and role. The group is closed with
 * endReplaceGroup before the result is returned.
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

public final class ClickableModifierB implements Function3 {
    /**
     * The click callback; it reaches the user only through the ThrottledAction2 wrapper.
     */
    public final Function0 onClick;
    public final String label;
    /**
     * Handed to ThrottledAction2 along with the long state that is kept across recompositions.
     */
    public final long timeoutMillis;
    public final boolean enabled;
    public final Role role;

    public ClickableModifierB(boolean z, String str, Role role, long j, Function0 function0) {
        this.enabled = z;
        this.label = str;
        this.role = role;
        this.timeoutMillis = j;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        // Opens the group under the constant key that traceEventStart also uses. The returned
        // number serves only as traceEventStart's second argument.
        int computeKey = ComposeNodeHelper.startGroup((Number) obj3, modifier, composer, -404194789);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404194789, computeKey, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }
        // Slots are matched by call order, so the long state must always be read before the
        // interaction source; swapping the reads would hand each cast the other object.
        Object rememberedValue = composer.rememberedValue();
        // First composition only: create the state at 0 and store it. Every later pass returns the
        // stored instance.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            MutableLongState mutableLongStateOf = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(mutableLongStateOf);
            rememberedValue = mutableLongStateOf;
        }
        MutableLongState mutableLongState = (MutableLongState) rememberedValue;
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == Composer.Companion.getEmpty()) {
            MutableInteractionSource mutableInteractionSourceMutableInteractionSource = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(mutableInteractionSourceMutableInteractionSource);
            rememberedValue2 = mutableInteractionSourceMutableInteractionSource;
        }
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedValue2;
        // Rebuilt on every recomposition, yet all handlers see one remembered long state, so a
        // value written there by one handler is seen by the next.
        ThrottledAction2 clickHandler = new ThrottledAction2(this.timeoutMillis, this.onClick, mutableLongState);
        // Reusing the remembered interaction source keeps one source across recompositions, and
        // the enabled flag, label and role are passed through as given.
        Modifier modifierClickable_O2vRcR0 = ThrottledClickKt.clickableWithSource(modifier, mutableInteractionSource, null, this.enabled, this.label, this.role, clickHandler);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group begun by startGroup; every path through invoke must reach this call.
        composer.endReplaceGroup();
        return modifierClickable_O2vRcR0;
    }
}
