/*
 * Android CountDownTimer whose behaviour is set by kind, and each constructor fixes kind. Kind 0
 * holds a GiftBulletState, uses the caller's duration with 50 ms ticks, and clears the state's
 * uiState on finish. Kind 1 runs a fixed 2.5 s with 500 ms ticks, logs on finish and hands a
 * GiftBulletStateAction to GiftBulletState.runOnMain. Kind 2 holds a DialogStateImpl, ticks every
 * second and writes an mm:ss countdown into the dialog's text. Ticks are ignored for kinds 0 and
 * 1, and kind 2 does nothing on finish.
 */
package unnamed;

import kotlin.time.DurationUnit;
import android.os.CountDownTimer;

import androidx.compose.runtime.MutableState;

import java.util.Arrays;
import java.util.Locale;

public final class CountdownTimerAdapter extends CountDownTimer {
    public final Object target;
    /**
     * Fixed by the constructor that ran: 0, 1 or 2. The target cast in onFinish and onTick depends
     * on this pairing.
     */
    public final byte kind;

    public CountdownTimerAdapter(GiftBulletState giftBulletState) {
        super(2500L, 500L);
        this.target = giftBulletState;
        this.kind = 1;
    }

    public CountdownTimerAdapter(long millisInFuture, GiftBulletState giftBulletState) {
        super(millisInFuture, 50L);
        this.kind = 0;
        this.target = giftBulletState;
    }

    private final void notifyProgress(long millis) {
    }

    private final void resetState() {
    }

    private final void updateDisplay(long millis) {
    }

    public CountdownTimerAdapter(DialogStateImpl dialogState, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.kind = 2;
        this.target = dialogState;
    }

    @Override
    public final void onFinish() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                GiftBulletState giftBulletState = (GiftBulletState) target;
                int stableFlags = GiftBulletState.STABLE_FLAGS;
                giftBulletState.uiState.setValue(null);
                return;
            }
            case 1: {
                ForestLogger forest = LogHolder.logger;
                forest.k("GiftBulletState");
                forest.a("showContainerTimerFinish");
                GiftBulletState giftBulletState = (GiftBulletState) target;
                GiftBulletState.runOnMain(new GiftBulletStateAction(giftBulletState, (byte) 2));
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (this.kind != 2) {
            return;
        }
        MutableState text = ((DialogStateImpl) this.target).text;
        // Rounds the remaining time to whole seconds using float division. For example, 1499 ms
        // gives 1.499 and rounds to 1, while 1500 ms rounds to 2.
        long rounded = Math.round(millisUntilFinished / 1000.0F);
        String formatted;
        // Zero seconds shows a fixed "00:00". Otherwise minutes and leftover seconds are
        // zero-padded, so 125 s gives "02:05". Minutes are not capped at 59, so 6000 s gives
        // "100:00".
        if (rounded == 0L) {
            formatted = "00:00";
        } else {
            Object[] args = new Object[2];
            long minutes = rounded / 60;
            int secondsPart = (int) (rounded % 60);
            Locale locale = Locale.CHINA;
            args[0] = minutes;
            args[1] = secondsPart;
            formatted = String.format(locale, "%02d:%02d", Arrays.copyOf(args, 2));
        }
        text.setValue(formatted);
    }
}
