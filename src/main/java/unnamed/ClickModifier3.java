/*
 * Builds a throttled clickable modifier during composition. It is called with the incoming
 * Modifier, the Composer and a changed-flags number, and opens a replaceable group. It then
 * remembers a long state and an interaction source across recompositions, and wraps the click
 * callback in a ThrottledAction2 before handing everything to clickableWithSource.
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

public final class ClickModifier3 implements Function3 {
    public final boolean enabled;
    public final String label;
    public final Role role;
    /**
     * This long is passed unchanged to ThrottledAction2, together with onClick and the remembered
     * long state.
     */
    public final long throttleMillis;
    public final Function0 onClick;

    public ClickModifier3(boolean z, String str, Role role, long j, Function0 composeNodeFactory) {
        this.enabled = z;
        this.label = str;
        this.role = role;
        this.throttleMillis = j;
        this.onClick = composeNodeFactory;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer2 = (Composer) obj2;
        int changed = ComposeNodeHelper.startGroup((Number) obj3, modifier, composer2, -404194789);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404194789, changed, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }
        // Remembered slots are positional, so they are read in a fixed order, the long state first
        // and the interaction source second. Swapping these reads would give each slot the other's
        // object and the casts below would fail.
        Object rememberedValue = composer2.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // An empty slot means this is the first composition, so a state starting at 0 is created
        // and stored. Later recompositions get the same object back, so whatever ThrottledAction2
        // writes into it survives.
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer2.updateRememberedValue(rememberedValue);
        }
        MutableLongState mutableLongState = (MutableLongState) rememberedValue;
        Object rememberedValue2 = composer2.rememberedValue();
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = InteractionSourceKt.MutableInteractionSource();
            composer2.updateRememberedValue(rememberedValue2);
        }
        // A null indication is passed. A new ThrottledAction2 is built on every composition, but
        // it shares the remembered long state, so throttling carries over from one recomposition
        // to the next.
        Modifier clickable_O2vRcR0 = ThrottledClickKt.clickableWithSource(modifier, (MutableInteractionSource) rememberedValue2, null, this.enabled, this.label, this.role, new ThrottledAction2(this.throttleMillis, this.onClick, mutableLongState));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened by ComposeNodeHelper.startGroup and must run before returning.
        composer2.endReplaceGroup();
        return clickable_O2vRcR0;
    }
}
