/*
 * Composable modifier factory, invoked with a Modifier, a Composer and change flags, that returns
 * the modifier made clickable with a time gate. A last-click timestamp and an interaction source
 * are remembered across recompositions. A TimeGateAction built from debounceMillis and that
 * timestamp becomes the click action passed to ThrottledClickKt.clickableWithSource. No click
 * callback is held here, so what happens on an accepted click is left to TimeGateAction.
 */
package unnamed;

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

public final class ClickableModifierFactory5 implements Function3 {
    public final boolean enabled;
    public final long debounceMillis;
    public final String label;
    public final Role role;

    public ClickableModifierFactory5(boolean enabled, String label, Role role, long debounceMillis) {
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.debounceMillis = debounceMillis;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        // Opens a replace group that the endReplaceGroup call at the end must close; nothing in
        // between may return early.
        int key = ComposeNodeHelper.startGroup((Number) changedArg, modifier, composer, -404194789);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404194789, key, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }
        // Compose hands back remembered values by position, so the timestamp must be read before
        // the interaction source on every composition. Starting at 0L lets the first click pass
        // the gate.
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
        // A new gate object is built on each composition, but it shares the remembered timestamp,
        // so the debounce window survives recomposition.
        TimeGateAction clickCallback = new TimeGateAction(this.debounceMillis, lastClickTime);
        Modifier clickableModifier = ThrottledClickKt.clickableWithSource(modifier, interactionSource, null, this.enabled, this.label, this.role, clickCallback);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return clickableModifier;
    }
}
