/*
 * Composable that computes change bits for its three parameters and skips the body when none
 * changed. Otherwise it rebuilds the url with the current time and remembers a dismiss callback
 * once. It then builds a dialog state from the callbacks and passes a content lambda to
 * ConfirmDeleteDialog.show. At the end it registers a restart lambda that holds the same
 * arguments, so Compose can recompose this function alone.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;

public abstract class SmsCheckerDialogKt {
    public static final void SmsCheckerDialog(String urlInput, Function0 onFinish, Function1 onError, Composer composer, int flags) {
        // getClass throws NullPointerException for a null callback before any group is opened.
        onFinish.getClass();
        onError.getClass();
        Composer composer2 = composer.startRestartGroup(-1488768117);
        int bitMask;
        // The url is always treated as a default parameter here
        if ((flags & 6) == 0) {
            bitMask = flags | 2;
        } else {
            bitMask = flags;
        }
        if ((flags & 48) == 0) {
            bitMask |= composer2.changedInstance(onFinish) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            bitMask |= composer2.changedInstance(onError) ? 256 : 128;
        }
        // Masking with 147 gives exactly 146 only when each parameter reported unchanged and bit 0
        // is clear, for example 2|16|128. A changed onFinish gives 2|32|128, which masks to 130,
        // so the body runs.
        if (composer2.shouldExecute((bitMask & 147) != 146, bitMask & 1)) {
            composer2.startDefaults();
            if ((flags & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            } else {
                urlInput = AspectRatioValue.withTimestamp(System.currentTimeMillis(), "https://h5.app.example/appWebViewBehaviorVerification?t=");
            }
            // -15 clears bits 1 to 3, the url's slot, because the body replaces the url; bit 0 and
            // the callbacks' bits stay.
            int dirty = bitMask & -15;
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1488768117, dirty, -1, "atom.core.ui.web.impl.checker.SmsCheckerDialog (SmsCheckerDialog.kt:20)");
            }
            Object remembered = composer2.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new DispatchLambda2((byte) 14);
                composer2.updateRememberedValue(remembered);
            }
            Function1 onDismiss = (Function1) remembered;
            // Shifting by 3 moves onFinish's change bits into the first slot and onError's into
            // the second, so the & 14 and & 112 masks pass them on to rememberDialogState.
            int shifted = dirty >> 3;
            WebDialogState dialogState = RememberedDialogState.rememberDialogState(onFinish, onError, onDismiss, composer2, shifted & 14 | 384 | shifted & 112, 0);
            // dirty << 6 & 7168 moves onFinish's bits from 16 and 32 up to 1024 and 2048, the slot
            // of show's fourth argument, which is where onFinish is passed.
            ConfirmDeleteDialog.show(null, ColorKt.Color(0), null, onFinish, ComposableLambdaKt.rememberComposableLambda(1125296596, true, new ComposeLambdaWrapper2(urlInput, dialogState, (byte) 19), composer2, 54), composer2, dirty << 6 & 7168 | 24624, 5);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        String urlString = urlInput;
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScoutContentUpdater(urlString, onFinish, onError, flags, (byte) 21));
        }
    }
}
