/*
 * Builds a clickable modifier whose clicks pass through a throttling action. When invoked as a
 * composable modifier factory, it remembers two objects per call site: a last-click time that
 * starts at 0 and an interaction source. It passes both, with the stored enabled flag, label and
 * role, to ThrottledClickKt.clickableWithSource. The throttle interval and onClick are wrapped in
 * ThrottledClickAction5 together with the remembered time, so the time survives recompositions.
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

public final class ClickableModifier5 implements Function3 {

    public final boolean enabled;

    public final String onClickLabel;

    public final Role role;

    public final long throttleMillis;

    public final Function0 onClick;

    public ClickableModifier5(boolean enabled, String onClickLabel, Role role, long throttleMillis, Function0 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.throttleMillis = throttleMillis;
        this.onClick = onClick;
    }

    public final Modifier content(Modifier modifier, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404194789, changed, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }
        // The two remembered values are read from consecutive composition slots, so their order
        // must stay fixed; swapping the reads would hand each slot the other's object on
        // recomposition.
        Object rememberedTime = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedTime == companion.getEmpty()) {
            // Created only on the first composition; later compositions reuse the same state, so
            // the last click time is not reset to 0.
            rememberedTime = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(rememberedTime);
        }
        MutableLongState lastClickTime = (MutableLongState) rememberedTime;
        Object rememberedSource = composer.rememberedValue();
        if (rememberedSource == companion.getEmpty()) {
            rememberedSource = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedSource);
        }
        Modifier clickableModifier = ThrottledClickKt.clickableWithSource(modifier, (MutableInteractionSource) rememberedSource, null, this.enabled, this.onClickLabel, this.role, new ThrottledClickAction5(this.throttleMillis, this.onClick, lastClickTime));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Ends a replace group that content itself never starts, so the caller must have opened
        // one; invoke reaches content through ComposeNodeHelper.startGroup with the same key used
        // for tracing.
        composer.endReplaceGroup();
        return clickableModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        // The third argument arrives as a boxed Number; startGroup turns it, with the key
        // -404194789, into the changed flags that content receives.
        return content(modifier, composer, ComposeNodeHelper.startGroup((Number) obj3, modifier, composer, -404194789));
    }
}
