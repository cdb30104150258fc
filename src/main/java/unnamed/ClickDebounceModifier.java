/*
 * Composed Modifier factory, invoked with a Modifier, the Composer and a change mask, that makes a
 * click handler which drops repeated clicks. Each composition reads two remembered values in a
 * fixed order: a long state for the last click time, starting at 0, and an interaction source. It
 * then wraps onClick and actionHandler in a DebouncedClickAction that shares that state and
 * applies it through ThrottledClickKt.clickableWithSource. The state is remembered, so the last
 * click time survives recomposition even though a new action object is built each time.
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

public final class ClickDebounceModifier implements Function3 {
    public final boolean enabled;
    public final String label;
    public final Role role;
    public final long debounceMillis;
    public final Function1 onClick;
    public final UserProfile actionHandler;

    public ClickDebounceModifier(boolean enabled, String label, Role role, long debounceMillis, Function1 onClick, UserProfile actionHandler) {
        this.enabled = enabled;
        this.label = label;
        this.role = role;
        this.debounceMillis = debounceMillis;
        this.onClick = onClick;
        this.actionHandler = actionHandler;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Modifier modifier = (Modifier) object;
        Composer composer = (Composer) object2;
        // Opens the group under a fixed key and returns the change bits used for tracing. It must
        // be balanced by endReplaceGroup before the method returns.
        int changed = ComposeNodeHelper.startGroup((Number) object3, modifier, composer, -404194789);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404194789, changed, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }
        Object object4 = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // rememberedValue returns the Empty marker only on first composition, so the state is
        // created once and reused afterwards.
        if (object4 == companion.getEmpty()) {
            object4 = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(object4);
        }
        MutableLongState lastClickTime$delegate = (MutableLongState) object4;
        // Remembered slots are read by position, so this second read must stay after the first.
        // Swapping them would hand the long state to the interaction-source cast.
        Object object5 = composer.rememberedValue();
        if (object5 == companion.getEmpty()) {
            object5 = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(object5);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) object5;
        Function1 onClick = this.onClick;
        UserProfile actionHandler = this.actionHandler;
        long debounceMillis = this.debounceMillis;
        DebouncedClickAction debouncedAction = new DebouncedClickAction(debounceMillis, lastClickTime$delegate, onClick, actionHandler);
        // The null third argument and the enabled, label and role fields pass through unchanged.
        Modifier result = ThrottledClickKt.clickableWithSource(modifier, interactionSource, null, this.enabled, this.label, this.role, debouncedAction);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return result;
    }
}
