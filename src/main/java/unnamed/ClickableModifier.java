/*
 * Builds, during composition, a clickable Modifier whose clicks pass through a throttle. Two
 * values are remembered across recompositions: a long state starting at 0 and an interaction
 * source. Both are handed, with the interval and onClick, to a ThrottledAction2. That handler goes
 * to clickableWithSource together with enabled, label and role.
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

public final class ClickableModifier implements Function3 {
    public final boolean enabled;
    public final String label;
    public final Role role;
    public final long interval;
    public final Function0 onClick;

    public ClickableModifier(boolean enabled, String label, Role role, long interval, Function0 onClick) {
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.interval = interval;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        // The group started here is closed by endReplaceGroup just before returning. The two calls
        // must stay paired or the composer's group structure is corrupted.
        int intValue = ComposeNodeHelper.startGroup((Number) obj3, modifier, composer, -404194789);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404194789, intValue, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The empty sentinel means nothing has been remembered in this slot yet, so the state is
        // created on first composition and reused afterwards. The two remember blocks must keep
        // their order, because slots are matched by position.
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(rememberedValue);
        }
        // time of the last accepted click
        MutableLongState mutableLongState = (MutableLongState) rememberedValue;
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == companion.getEmpty()) {
            rememberedValue2 = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedValue2);
        }
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedValue2;
        // A new handler is built on every composition, but it shares the remembered long state, so
        // the throttle window survives recomposition.
        ThrottledAction2 clickHandler = new ThrottledAction2(this.interval, this.onClick, mutableLongState);
        Modifier clickableModifier = ThrottledClickKt.clickableWithSource(modifier, mutableInteractionSource, null, this.enabled, this.label, this.role, clickHandler);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return clickableModifier;
    }
}
