/*
 * Builds a throttled clickable Modifier during composition. Each call takes the incoming Modifier
 * and composer and remembers two things across recompositions: a last-click timestamp and an
 * interaction source. It then wraps onClick in a ThrottledTickAction that shares the timestamp.
 * The result is ThrottledClickKt.clickableWithSource applied with the enabled flag, label and role
 * held in the fields.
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

public final class ClickableModifierFactory6 implements Function3 {
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final long throttleMillis;
    public final Function1 onClick;

    public ClickableModifierFactory6(boolean enabled, String onClickLabel, Role role, long throttleMillis, Function1 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.throttleMillis = throttleMillis;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int changed = ComposeNodeHelper.startGroup((Number) changedArg, modifier, composer, -404194789);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404194789, changed, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }
        // The timestamp state starts at 0 and is stored in this composition slot, so later
        // recompositions get the same state back and the throttle window carries over between
        // them.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(rememberedValue);
        }
        MutableLongState mutableLongState = (MutableLongState) rememberedValue;
        // Remembered slots are read back in the order they were written, so swapping these two
        // blocks would make each cast below hit the other block's stored object.
        Object rememberedSource = composer.rememberedValue();
        if (rememberedSource == Composer.Companion.getEmpty()) {
            rememberedSource = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedSource);
        }
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedSource;
        // A new handler is built on each recomposition, but it shares the remembered timestamp, so
        // rebuilding it does not reset the throttle.
        ThrottledTickAction clickHandler = new ThrottledTickAction(this.throttleMillis, mutableLongState, this.onClick);
        Modifier clickableModifier = ThrottledClickKt.clickableWithSource(modifier, mutableInteractionSource, null, this.enabled, this.onClickLabel, this.role, clickHandler);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The group is closed whether or not tracing is active, and the modifier is returned only
        // after that.
        composer.endReplaceGroup();
        return clickableModifier;
    }
}
