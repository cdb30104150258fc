/*
 * Builds a clickable modifier inside composition whose click goes through a time-throttled wrapper
 * around onClick. invoke receives the modifier being composed, the Composer and the change flags.
 * It remembers a last-click timestamp and an interaction source across recompositions. It then
 * wraps onClick with the debounce interval and that timestamp, and passes everything to
 * clickableWithSource. The enabled flag, label and role are forwarded unchanged.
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

public final class DebouncedClickModifier3 implements Function3{
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final long debounceMillis;
    public final Function0 onClick;

    public DebouncedClickModifier3(boolean enabled, String onClickLabel, Role role, long debounceMillis, Function0 onClick){
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.debounceMillis = debounceMillis;
        this.onClick = onClick;
    }

    public final Object invoke(Object object, Object object2, Object object3){
        final Modifier composed = (Modifier)object;
        final Composer composer = (Composer)object2;
        // The returned int is used here only as the change flags given to traceEventStart.
        final int intValue = ComposeNodeHelper.startGroup((Number)object3, composed, composer, -404194789);
        if(ComposerKt.isTraceInProgress()){
            ComposerKt.traceEventStart(-404194789, intValue, -1, "core.design.modifiers.click.<anonymous> (ClickModifier.kt:32)");
        }
        // Remembered slots are read in a fixed order, the long state first and the interaction
        // source second; reordering or skipping one would hand each read the other's stored value
        // and break the cast.
        Object rememberedValue = composer.rememberedValue();
        final Composer.Companion companion = Composer.Companion;
        if(rememberedValue == companion.getEmpty()){
            // Created once for this position in the composition and kept by the composer, so the
            // stored click time survives recompositions.
            rememberedValue = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(rememberedValue);
        }
        final MutableLongState mutableLongState = (MutableLongState)rememberedValue;
        Object rememberedValue2 = composer.rememberedValue();
        if(rememberedValue2 == companion.getEmpty()){
            rememberedValue2 = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedValue2);
        }
        final MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)rememberedValue2;
        // A new wrapper is built on each recomposition, but it is always given the same remembered
        // state, so any time it records persists between recompositions.
        final ThrottledAction2 clickDebounceAction = new ThrottledAction2(this.debounceMillis, this.onClick, mutableLongState);
        // The remembered interaction source is passed explicitly so it keeps its identity across
        // recompositions.
        final Modifier clickable_O2vRcR0 = ThrottledClickKt.clickableWithSource(composed, mutableInteractionSource, null, enabled, onClickLabel, role, clickDebounceAction);
        if(ComposerKt.isTraceInProgress()){
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return clickable_O2vRcR0;
    }

}
