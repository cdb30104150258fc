/*
 * Builds a clickable modifier that drops clicks arriving too soon after the last accepted one.
 * During composition it remembers a click timestamp state and an interaction source. It then wraps
 * onClick in a ThrottledAction2 that shares the timestamp and hands both to clickableWithSource,
 * along with enabled, the label and the role. The group opened at the start is closed by
 * endReplaceGroup before the method returns.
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

public final class DebouncedClickModifier implements Function3 {

    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final long debounceMillis;
    public final Function0 onClick;

    public DebouncedClickModifier(boolean enabled, String onClickLabel, Role role, long debounceMillis, Function0 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.debounceMillis = debounceMillis;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object value, Object composerArg, Object changedArg) {

        Modifier modifier = (Modifier) value;
        Composer composer = (Composer) composerArg;
        // Returns the changed mask as an int, which the trace call below uses.
        int changed = ComposeNodeHelper.startGroup((Number) changedArg, modifier, composer, -404194789);
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-404194789, changed, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");

        // Time of the last accepted click, kept across recompositions.
        Object lastClickValue = composer.rememberedValue();
        Composer.Companion empty = Composer.Companion;
        // getEmpty is the sentinel for a slot with nothing stored yet, so the state is created on
        // first composition and reused afterwards.
        if (lastClickValue == empty.getEmpty()) {
            lastClickValue = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(lastClickValue);
        }

        MutableLongState lastClickState = (MutableLongState) lastClickValue;
        // Remembered slots are matched by position, so these two remember steps must keep their
        // order.
        Object sourceValue = composer.rememberedValue();
        if (sourceValue == empty.getEmpty()) {
            sourceValue = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(sourceValue);
        }

        MutableInteractionSource source = (MutableInteractionSource) sourceValue;
        // A new wrapper is built on each composition, but it reads and writes the remembered
        // timestamp, so throttling survives recomposition.
        ThrottledAction2 throttled = new ThrottledAction2(debounceMillis, onClick, lastClickState);
        Modifier result = ThrottledClickKt.clickableWithSource(modifier, source, null, enabled, onClickLabel, role, throttled);
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();

        composer.endReplaceGroup();
        return result;
    }
}
