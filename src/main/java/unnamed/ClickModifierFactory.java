/*
 * Builds a click-handling modifier inside composition and is itself the modifier transform: invoke
 * takes the incoming Modifier, the Composer and the changed flags. On each call it reads two
 * values remembered by the composer, a MutableLongState starting at 0 and a
 * MutableInteractionSource. It then wraps either handler with item, or onClick, in a throttling
 * callback that gets the interval and the remembered long state. The result is
 * ThrottledClickKt.clickableWithSource applied to the incoming modifier with enabled, label and
 * role.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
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

public final class ClickModifierFactory implements Function3 {
    public final boolean enabled;
    public final java.lang.String onClickLabel;
    public final Role role;
    public final long debounceIntervalMs;
    /**
     * The public constructors fill either onClick or handler and item, and leave the rest null.
     * invoke chooses the callback only by whether handler is non-null.
     */
    public final Function0 onClick;
    public final Function1 handler;
    public final java.lang.Object item;

    public ClickModifierFactory(boolean enabled, java.lang.String onClickLabel, Role role, long debounceIntervalMs, Function0 onClick) {
        this(enabled, onClickLabel, role, debounceIntervalMs, onClick, null, null);
    }

    /** The click hands item to handler (through ThrottledItemInvoker). */
    public ClickModifierFactory(boolean enabled, java.lang.String onClickLabel, Role role, long debounceIntervalMs, Function1 handler, java.lang.Object item) {
        this(enabled, onClickLabel, role, debounceIntervalMs, null, handler, item);
    }

    /**
     * Shared by both public constructors.
     */
    private ClickModifierFactory(boolean enabled, java.lang.String onClickLabel, Role role, long debounceIntervalMs, Function0 onClick, Function1 handler, java.lang.Object item) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.debounceIntervalMs = debounceIntervalMs;
        this.onClick = onClick;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object object, java.lang.Object object1, java.lang.Object object2) {
        Modifier modifier = (Modifier) object;
        Composer composer = (Composer) object1;
        // Opens the group that endReplaceGroup closes before the return. The flags it returns are
        // passed only to traceEventStart.
        int changed = ComposeNodeHelper.startGroup((Number) object2, modifier, composer, -404194789);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404194789, changed, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }

        // The composer hands back remembered slots in call order, so this long state must stay
        // before the interaction source. Swapping them would hand each cast the other's object. On
        // first composition the slot is Empty, so a state holding 0 is stored.
        java.lang.Object timestampValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (timestampValue == companion.getEmpty()) {
            timestampValue = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(timestampValue);
        }

        MutableLongState timestamp = (MutableLongState) timestampValue;
        java.lang.Object sourceValue = composer.rememberedValue();
        if (sourceValue == companion.getEmpty()) {
            sourceValue = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(sourceValue);
        }

        MutableInteractionSource interactionSource = (MutableInteractionSource) sourceValue;
        // A new callback object is made on every composition, but it gets the remembered long
        // state. Whatever that state holds therefore outlives recomposition.
        Function0 state = handler != null ? new ThrottledItemInvoker(this.debounceIntervalMs, timestamp, handler, item) : new ThrottledAction2(this.debounceIntervalMs, onClick, timestamp);
        Modifier clickableModifier = ThrottledClickKt.clickableWithSource(modifier, interactionSource, null, enabled, onClickLabel, role, state);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // No early return sits between the group start and this call, so every start is matched.
        composer.endReplaceGroup();
        return clickableModifier;
    }
}
