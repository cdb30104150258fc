/*
 * Wraps a click action so that clicks arriving within interval milliseconds of the last accepted
 * click are dropped; the last-click time lives in a Compose long state shared with the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableLongState;

public final class ThrottledClickA implements Function0 {

    public final long interval;

    public final Function0 action;

    public final MutableLongState lastClickTime;

    public ThrottledClickA(long interval, Function0 action, MutableLongState lastClickTime) {
        this.interval = interval;
        this.action = action;
        this.lastClickTime = lastClickTime;
    }

    @Override
    public final Object invoke() {
        long now = System.currentTimeMillis();
        MutableLongState lastClickTime = this.lastClickTime;
        // Runs the action only when the interval since the last accepted click has passed.
        if (now - lastClickTime.getLongValue() >= this.interval) {
            // Rejected clicks leave the stored time untouched. With interval 500 and a last click
            // at 1000, a click at 1300 is ignored, and one at 1500 runs and becomes the new mark.
            lastClickTime.setLongValue(now);
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
