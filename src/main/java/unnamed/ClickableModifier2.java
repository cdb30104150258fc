/*
 * Supplies the body of a composed click modifier that ignores clicks arriving too close together.
 * Each time it is invoked inside a composition, it remembers two objects, a long state starting at
 * 0 and an interaction source, and builds a clickable modifier from them. The click callback is a
 * ClickHandler that gets the debounce interval, the remembered long state and the pressed state
 * passed in at construction. The enabled flag, label and role go unchanged to the clickable
 * modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

/**
 * Instances hold only the settings captured from the caller; all per-composition state lives in
 * the composer's remembered slots.
 */
public final class ClickableModifier2 implements Function3 {
    public final boolean enabled;
    public final String label;
    public final Role role;
    public final long debounceMillis;
    public final MutableState pressedState;

    public ClickableModifier2(boolean enabled, String str, Role role, long debounceMillis, MutableState mutableState) {
        this.enabled = enabled;
        this.label = str;
        this.role = role;
        this.debounceMillis = debounceMillis;
        this.pressedState = mutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Modifier composed = (Modifier) p1;
        Composer composer = (Composer) p2;
        // Opens the group with the same key used for tracing; the int it returns is the
        // changed-flags value reported to traceEventStart.
        int i = ComposeNodeHelper.startGroup((Number) p3, composed, composer, -404194789);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404194789, i, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }
        // Remembered slots are read by position, so these two remember blocks must keep this order
        // on every recomposition, or each would read the other's object.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = SnapshotLongStateKt.mutableLongStateOf(0);
            composer.updateRememberedValue(rememberedValue);
        }
        // Created once per composition slot and then reused, so ClickHandler receives the same
        // state object on every recomposition and can keep a value across clicks.
        MutableLongState mutableLongState = (MutableLongState) rememberedValue;
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedValue2);
        }
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedValue2;
        String str = this.label;
        Role role = this.role;
        // The null argument fills the clickable's indication parameter.
        Modifier clickableModifier = ThrottledClickKt.clickableWithSource(composed, mutableInteractionSource, null, this.enabled, str, role, new ClickHandler(this.debounceMillis, mutableLongState, this.pressedState));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // This closes the group opened by ComposeNodeHelper.startGroup and runs on the only return
        // path.
        composer.endReplaceGroup();
        return clickableModifier;
    }
}
