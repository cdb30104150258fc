/*
 * Builds a click modifier inside composition. Given the incoming modifier, a composer and changed
 * flags, it remembers a long state starting at 0 and an interaction source. It then returns the
 * modifier extended by ThrottledClickKt.clickableWithSource. The click action is a
 * ThrottledTickAction that receives the throttle interval, the remembered long state and the
 * onClick callback, so the state outlives each composition and is shared by every click on this
 * element.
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

public final class ClickModifierFactory5 implements Function3 {
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final long throttleMillis;
    public final Function1 onClick;

    public ClickModifierFactory5(boolean enabled, String str, Role role, long j, Function1 function1) {
        this.enabled = enabled;
        this.onClickLabel = str;
        this.role = role;
        this.throttleMillis = j;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        int changed = ComposeNodeHelper.startGroup((Number) obj3, modifier, composer, -404194789);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404194789, changed, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }
        // Remembered slots are read by position: this first read is the long state and the next is
        // the interaction source, so reordering these blocks would swap their stored values. Each
        // value is created only while its slot still holds the Empty sentinel.
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedValue == companion.getEmpty()) {
            rememberedValue = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(rememberedValue);
        }
        MutableLongState mutableLongState = (MutableLongState) rememberedValue;
        Object rememberedSource = composer.rememberedValue();
        if (rememberedSource == companion.getEmpty()) {
            rememberedSource = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedSource);
        }
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedSource;
        // A new action object is made on every composition, but it wraps the same remembered
        // state.
        ThrottledTickAction throttleLambda = new ThrottledTickAction(this.throttleMillis, mutableLongState, this.onClick);
        Modifier clickable = ThrottledClickKt.clickableWithSource(modifier, mutableInteractionSource, null, this.enabled, this.onClickLabel, this.role, throttleLambda);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return clickable;
    }
}
