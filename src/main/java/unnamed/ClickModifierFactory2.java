/*
 * Composed modifier lambda that adds a throttled click handler. Across recompositions it remembers
 * two objects: a long state starting at 0 and a MutableInteractionSource. It wraps onClick in a
 * ThrottledAction2 built from the throttle interval and that state, then applies
 * clickableWithSource with the enabled flag, label and role. The group opened through startGroup
 * is closed by endReplaceGroup just before returning, so the two calls must stay paired.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

public final class ClickModifierFactory2 implements Function3 {
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final long throttleMillis;
    public final Function0 onClick;

    public ClickModifierFactory2(boolean z, String str, Role role, long j, Function0 composeNodeFactory) {
        this.enabled = z;
        this.onClickLabel = str;
        this.role = role;
        this.throttleMillis = j;
        this.onClick = composeNodeFactory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier composed = (Modifier) obj;
        Composer composer = (Composer) obj2;
        // k is the changed-flags value; here it is only passed to the trace call below.
        int k = ComposeNodeHelper.startGroup((Number) obj3, composed, composer, -404194789);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404194789, k, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }
        // Remembered slots are read in call order: the first read yields the long state, the
        // second the interaction source. Reordering or inserting reads would make the casts below
        // see the wrong object on recomposition.
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedValue == companion.getEmpty()) {
            // Runs only on first composition: the state starts at 0L and is stored so that later
            // recompositions reuse it.
            rememberedValue = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(rememberedValue);
        }
        MutableLongState lastClickState = (MutableLongState) rememberedValue;
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedValue2);
        }
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedValue2;
        // A new listener is built on every recomposition, but it shares the remembered
        // lastClickState, so the throttle timing survives recomposition.
        ThrottledAction2 listener = new ThrottledAction2(this.throttleMillis, onClick, lastClickState);
        Modifier composed2 = ThrottledClickKt.clickableWithSource(composed, mutableInteractionSource, null, enabled, onClickLabel, role, listener);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Must balance the group opened by startGroup; any path that returns without it would
        // leave the composer's groups unbalanced.
        composer.endReplaceGroup();
        return composed2;
    }
}
