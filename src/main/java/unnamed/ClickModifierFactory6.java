/*
 * A composable modifier factory that makes the incoming Modifier clickable, with each click routed
 * through a ThrottledTickAction built from the debounce interval, onClick and a remembered long
 * state. Across recompositions it remembers two values in a fixed order: a MutableLongState that
 * starts at 0, and a MutableInteractionSource. It passes the source, enabled flag, label, role and
 * action to ThrottledClickKt.clickableWithSource. The group opened via
 * ComposeNodeHelper.startGroup under key -404194789 must be closed by endReplaceGroup before
 * returning.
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

public final class ClickModifierFactory6 implements Function3 {
    public final boolean enabled;
    public final long debounceMillis;
    public final String onClickLabel;
    public final Function1 onClick;
    public final Role role;

    public ClickModifierFactory6(boolean z, String str, Role role, long j, Function1 function1) {
        this.enabled = z;
        this.onClickLabel = str;
        this.role = role;
        this.debounceMillis = j;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object composeHelper) {
        final Modifier modifier2 = (Modifier) modifier;
        Composer composer2 = (Composer) composer;
        // The returned int is used only as the flags argument of the trace event.
        int number = ComposeNodeHelper.startGroup((Number) composeHelper, modifier2, composer2, -404194789);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404194789, number, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }

        // Remembered slots are read back in call order, so this read must stay before the
        // interaction-source read. A value equal to Empty means this is the first composition, so
        // a fresh state is created and stored.
        Object mutableLongState = composer2.rememberedValue();
        Composer.Companion companion = Composer.Companion;

        if (mutableLongState == companion.getEmpty()) {
            mutableLongState = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer2.updateRememberedValue(mutableLongState);
        }

        // Each ThrottledTickAction built on a later recomposition receives this same remembered
        // instance, so whatever it records carries over between compositions.
        final MutableLongState state = (MutableLongState) mutableLongState;
        Object value = composer2.rememberedValue();

        if (value == companion.getEmpty()) {
            value = InteractionSourceKt.MutableInteractionSource();
            composer2.updateRememberedValue(value);
        }

        final MutableInteractionSource interactionSource = (MutableInteractionSource) value;
        // The action is rebuilt on every composition with the current debounceMillis and onClick;
        // only the long state and the interaction source persist.
        ThrottledTickAction clickAction = new ThrottledTickAction(this.debounceMillis, state, this.onClick);
        Modifier clickable = ThrottledClickKt.clickableWithSource(modifier2, interactionSource, null, this.enabled, this.onClickLabel, this.role, clickAction);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // This pairs with the group started above, and dropping it would leave the composer's
        // groups unbalanced.
        composer2.endReplaceGroup();
        return  clickable;
    }
}
