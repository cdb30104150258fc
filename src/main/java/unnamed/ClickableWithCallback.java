/*
 * Composable modifier factory that makes a modifier clickable while throttling repeated clicks
 * before they reach onClick. For each composition it remembers a last-click timestamp (first value
 * 0L) and an interaction source. It then wraps debounceMillis, onClick and the timestamp in a
 * ThrottledAction2 and applies it through ThrottledClickKt.clickableWithSource with the stored
 * enabled flag, label and role.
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

public final class ClickableWithCallback implements Function3 {
    public final boolean enabled;
    public final long debounceMillis;
    public final String label;
    public final Role role;
    public final Function0 onClick;

    public ClickableWithCallback(boolean enabled, String label, Role role,
                                 long debounceMillis, Function0 onClick) {
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.debounceMillis = debounceMillis;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        // Starts a replace group that endReplaceGroup must close before the modifier is returned.
        int key = ComposeNodeHelper.startGroup((Number) changedArg, modifier, composer, -404194789);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404194789, key, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }
        // The remembered timestamp and interaction source occupy fixed slot positions, so these
        // two blocks must keep this order in every composition.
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
        // Rebuilt each composition with the current onClick, while the timestamp is shared, so a
        // changed callback takes effect without resetting the throttle window.
        ThrottledAction2 action = new ThrottledAction2(this.debounceMillis, onClick, lastClickTime);
        Modifier clickableModifier = ThrottledClickKt.clickableWithSource(modifier, interactionSource, null, this.enabled, this.label, this.role, action);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return clickableModifier;
    }
}
