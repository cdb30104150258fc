/*
 * Builds a throttled clickable Modifier inside a composable modifier-factory lambda. invoke
 * receives the incoming Modifier, the Composer and a changed-flags number. It remembers two values
 * across recompositions: a long state starting at 0 and a MutableInteractionSource. It then wraps
 * onClick, pressDelay and that long state in a ThrottledAction2 and passes the whole set to
 * clickableWithSource. The two remembered values are read from the composer in a fixed order, so
 * the long state must always be remembered before the interaction source.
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

public final class ClickableModifier4
implements Function3 {
    public final boolean enabled;
    public final String label;
    public final Role role;
    /**
     * Handed unchanged to ThrottledAction2 along with onClick and the remembered long state.
     */
    public final long pressDelay;
    public final Function0 onClick;

    public ClickableModifier4(boolean enabled, String label, Role role, long pressDelay, Function0 onClick) {
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.pressDelay = pressDelay;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Modifier modifier = (Modifier) object;
        Composer composer = (Composer) object2;
        // The same key goes to traceEventStart below, and endReplaceGroup before the return must
        // pair with the group opened here on every path.
        int changed = ComposeNodeHelper.startGroup((Number) object3, modifier, composer, -404194789);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404194789, changed, -1,
                    "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }
        Object remembered = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The Empty sentinel only appears the first time this slot is composed, so the state is
        // created once and keeps its value across recompositions.
        if (remembered == companion.getEmpty()) {
            remembered = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(remembered);
        }
        MutableLongState lastClickState = (MutableLongState) remembered;
        Object rememberedSource = composer.rememberedValue();
        if (rememberedSource == companion.getEmpty()) {
            rememberedSource = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedSource);
        }
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedSource;
        // A fresh ThrottledAction2 is made on each composition, but it is given the remembered
        // lastClickState, so whatever it stores there outlives the recomposition.
        ThrottledAction2 click = new ThrottledAction2(this.pressDelay, this.onClick, lastClickState);
        // null is passed as the third argument; the enabled flag, label and role are forwarded as
        // captured.
        Modifier clickable = ThrottledClickKt.clickableWithSource(modifier, mutableInteractionSource, null, this.enabled, this.label, this.role, click);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return clickable;
    }
}
