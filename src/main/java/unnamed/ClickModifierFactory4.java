/*
 * Builds a clickable modifier whose click goes through ThrottledAgreementClick, as a composed body
 * that takes the incoming modifier, the composer and change flags. Each call remembers a long
 * state starting at 0 and an interaction source. It then builds a fresh ThrottledAgreementClick
 * around the remembered state and the captured throttle, debounce and callback values. The result
 * is clickableWithSource applied with the enabled flag, click label and role, and the call ends by
 * closing its replace group.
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

public final class ClickModifierFactory4 implements Function3 {
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final long throttleMillis;
    public final boolean debounceEnabled;
    public final Function0 onClick;

    public ClickModifierFactory4(boolean enabled, String onClickLabel, Role role, long throttleMillis, boolean debounceEnabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.throttleMillis = throttleMillis;
        this.debounceEnabled = debounceEnabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier)modifierArg;
        Composer composer = (Composer)composerArg;
        int changed = ComposeNodeHelper.startGroup((Number)changedArg, modifier, composer, -404194789);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-404194789, changed, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }

        // Remembered slots are read by position, so these two remember blocks must keep their
        // order and must not become conditional; otherwise a later composition would cast the
        // wrong stored object.
        Object remembered = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (remembered == companion.getEmpty()) {
            remembered = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(remembered);
        }

        // Because this state is remembered, it outlives the ThrottledAgreementClick rebuilt on
        // each composition, so whatever it records carries over between recompositions.
        MutableLongState lastClickState = (MutableLongState)remembered;
        remembered = composer.rememberedValue();
        if (remembered == companion.getEmpty()) {
            remembered = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(remembered);
        }

        MutableInteractionSource interactionSource = (MutableInteractionSource)remembered;
        boolean debounceEnabled = this.debounceEnabled;
        Function0 onClick = this.onClick;
        long throttleMillis = this.throttleMillis;
        ThrottledAgreementClick throttledClick = new ThrottledAgreementClick(throttleMillis, lastClickState, debounceEnabled, onClick);
        modifier = ThrottledClickKt.clickableWithSource(modifier, interactionSource, null, this.enabled, this.onClickLabel, this.role, throttledClick);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // This closes a group for this call, so any early return added above must still reach it.
        composer.endReplaceGroup();
        return modifier;
    }
}
