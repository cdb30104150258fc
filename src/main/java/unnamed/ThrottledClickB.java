/*
 * Applies the same throttling as ThrottledClickA: the action runs only if interval milliseconds
 * have passed since the last accepted click, whose time is kept in a shared Compose long state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableLongState;

public final class ThrottledClickB implements Function0 {

    public final long interval;

    public final Function0 action;

    public final MutableLongState lastClickTime;

    public ThrottledClickB(long interval, Function0 action, MutableLongState lastClickTime) {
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
            // The time is stored before the action runs, so for a positive interval a click fired
            // from inside the action is dropped. A starting time of 0 lets the first click through
            // for any interval below the current epoch milliseconds.
            lastClickTime.setLongValue(now);
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
