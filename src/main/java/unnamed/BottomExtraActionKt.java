/*
 * Two composable switchers that animate between the two values of a checked flag. Each runs
 * Compose's restart-group protocol: it opens a group, records for checked, modifier and
 * composeNodeFactory whether the caller already knew their state or the composer saw a change,
 * then skips the body or runs Crossfade keyed on checked. The content comes from a remembered
 * composable lambda wrapping SwitcherContent. After the group closes, each registers a
 * SwitcherRestart holding the same arguments so the runtime can call the function again on
 * recomposition. The two functions differ only in their group keys, trace label and the kind byte,
 * 1 or 2, given to SwitcherContent and SwitcherRestart.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.animation.CrossfadeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

public abstract class BottomExtraActionKt {
    public static final void SoundSwitcher(Function0 composeNodeFactory, boolean checked, Modifier modifier, Composer composer, int changed) {
        int changedFlags;
        // A null factory throws NullPointerException here, before any composer group is opened.
        composeNodeFactory.getClass();
        Composer restarted = composer.startRestartGroup(571777240);
        // Bits 2 and 4 (mask 6) belong to checked. When both are clear the caller left the state
        // open, so the composer is asked: 4 means changed, 2 means unchanged. Otherwise the
        // caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            changedFlags = (restarted.changed(checked) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        // The same for the modifier (bits 48 clear): 32 marks it changed, 16 unchanged.
        int dirty = changedFlags;
        if ((48 & changed) == 0) {
            dirty |= restarted.changed(modifier) ? 32 : 16;
        }
        // Bits 128 and 256 (mask 384) belong to the factory; changedInstance compares the lambda
        // by instance rather than by value.
        if ((384 & changed) == 0) {
            dirty |= restarted.changedInstance(composeNodeFactory) ? 256 : 128;
        }
        // 147 is 1+2+16+128. The masked value equals 146 (2+16+128) only when checked, the
        // modifier and the factory are unchanged and no force bit is set; only then is the body skipped.
        if (restarted.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(571777240, dirty, -1, "live.group.audio.base.components.SoundSwitcher (BottomExtraAction.kt:15)");
            }
            // Passing dirty & 14 forwards only checked's change bits to Crossfade's first
            // parameter, so the animation restarts only when checked's state differs. Kind 1 makes
            // SwitcherContent draw the sound variant.
            CrossfadeKt.Crossfade(Boolean.valueOf(checked), null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(2067936441, true, new SwitcherContent(modifier, composeNodeFactory, (byte) 1), restarted, 54), restarted, (dirty & 14) | 24576, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // With every input unchanged, the previous output of this group is reused without
            // composing the body again.
            restarted.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        // endRestartGroup must come after the body or the skip so the group stays balanced. A null
        // scope means the runtime needs no restart callback for this group.
        ScopeUpdateScope scopeUpdateScope = restarted.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart receives the caller's original changed bits rather than dirty, so the
            // next run checks each parameter again.
            scopeUpdateScope.updateScope(new SwitcherRestart(checked, finalModifier, composeNodeFactory, changed, (byte) 1));
        }
    }

    /**
     * Same protocol as SoundSwitcher, with its own group keys and kind 2 for both SwitcherContent
     * and SwitcherRestart.
     */
    public static final void SpeakerSwitcher(Function0 composeNodeFactory, boolean checked, Modifier modifier, Composer composer, int changed) {
        int changedFlags;
        composeNodeFactory.getClass();
        Composer restarted = composer.startRestartGroup(2132142184);
        if ((changed & 6) == 0) {
            changedFlags = (restarted.changed(checked) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        int dirty = changedFlags;
        if ((48 & changed) == 0) {
            dirty |= restarted.changed(modifier) ? 32 : 16;
        }
        if ((384 & changed) == 0) {
            dirty |= restarted.changedInstance(composeNodeFactory) ? 256 : 128;
        }
        if (restarted.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2132142184, dirty, -1, "live.group.audio.base.components.SpeakerSwitcher (BottomExtraAction.kt:38)");
            }
            CrossfadeKt.Crossfade(Boolean.valueOf(checked), null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1127090185, true, new SwitcherContent(modifier, composeNodeFactory, (byte) 2), restarted, 54), restarted, (dirty & 14) | 24576, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restarted.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        ScopeUpdateScope scopeUpdateScope = restarted.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new SwitcherRestart(checked, finalModifier, composeNodeFactory, changed, (byte) 2));
        }
    }
}
