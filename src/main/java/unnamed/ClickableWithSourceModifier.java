/*
 * Composable modifier factory that makes a modifier clickable, throttles clicks and passes a fixed
 * ColumnKey payload to a one-argument callback. A last-click timestamp (starting at 0L) and an
 * interaction source are remembered across recompositions. Each composition builds a
 * ThrottledClickAction2 from debounceMillis, the timestamp, the payload and onClick, and applies
 * it through ThrottledClickKt.clickableWithSource using the enabled flag, label and role.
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

public final class ClickableWithSourceModifier implements Function3 {
    public final boolean enabled;
    public final long debounceMillis;
    public final String label;
    /**
     * Captured at construction and handed to the click action together with onClick.
     */
    public final ColumnKey payload;
    public final Role role;
    public final Function1 onClick;

    public ClickableWithSourceModifier(boolean enabled, String label, Role role,
                                       long debounceMillis, ColumnKey payload, Function1 onClick) {
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.debounceMillis = debounceMillis;
        this.payload = payload;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        // Opens the replace group that endReplaceGroup closes at the end of invoke.
        int key = ComposeNodeHelper.startGroup((Number) changedArg, modifier, composer, -404194789);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404194789, key, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }
        // Remembered slots are matched by position, so the timestamp block must stay ahead of the
        // interaction-source block.
        Object rememberedTime = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedTime == companion.getEmpty()) {
            rememberedTime = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(rememberedTime);
        }
        MutableLongState lastClickTime = (MutableLongState) rememberedTime;
        Object rememberedSource = composer.rememberedValue();
        if (rememberedSource == companion.getEmpty()) {
            rememberedSource = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedSource);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
        ColumnKey columnKey = payload;
        Function1 callback = onClick;
        // The action is recreated on each composition with the current payload and callback but
        // shares the remembered timestamp, so recomposition does not reopen the throttle window.
        ThrottledClickAction2 action = new ThrottledClickAction2(debounceMillis, lastClickTime, columnKey, callback);
        Modifier clickableModifier = ThrottledClickKt.clickableWithSource(modifier, interactionSource, null, this.enabled, this.label, this.role, action);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return clickableModifier;
    }
}
