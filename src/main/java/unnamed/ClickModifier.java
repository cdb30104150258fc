/*
 * A composable modifier factory, called with a modifier, a composer and changed flags, that
 * returns the receiver made clickable through ThrottledClickKt. The onClick handler is wrapped in
 * a ThrottledAction2 built from clickInterval, onClick and a remembered long state. Two values are
 * kept in composer slots across recompositions: that long state, which starts at 0, and a
 * MutableInteractionSource. The same instances therefore reach the clickable on every
 * recomposition. The group started on entry is closed before the modifier is returned.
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

public final class ClickModifier implements Function3 {
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final long clickInterval;
    public final Function0 onClick;

    public ClickModifier(boolean enabled, String onClickLabel, Role role, long clickInterval, Function0 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.clickInterval = clickInterval;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ComposeNodeHelper.startGroup((Number) changedArg, modifier, composer, -404194789);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404194789, changed, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }
        // Compose matches remembered values by call order, so these two blocks must keep their
        // order, or the state and the source would swap slots between compositions.
        Object rememberedState = composer.rememberedValue();
        if (rememberedState == Composer.Companion.getEmpty()) {
            // The first composition stores a fresh long state holding 0. Later compositions reuse
            // the stored instance.
            rememberedState = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(rememberedState);
        }
        MutableLongState mutableLongState = (MutableLongState) rememberedState;
        Object rememberedSource = composer.rememberedValue();
        if (rememberedSource == Composer.Companion.getEmpty()) {
            rememberedSource = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedSource);
        }
        // The interaction source is passed explicitly, with null for the indication argument, so
        // the remembered source is the one the clickable reports into.
        Modifier clickableModifier = ThrottledClickKt.clickableWithSource(modifier, (MutableInteractionSource) rememberedSource, null, this.enabled, this.onClickLabel, this.role, new ThrottledAction2(this.clickInterval, this.onClick, mutableLongState));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // This closes the group opened with the key -404194789 on entry. Without it, the
        // composer's group nesting would be unbalanced.
        composer.endReplaceGroup();
        return clickableModifier;
    }
}
