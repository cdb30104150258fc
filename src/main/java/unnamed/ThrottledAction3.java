/*
 * Function0 that runs the wrapped action at most once per interval. It measures wall-clock
 * milliseconds against the last run time, which is kept in a Compose MutableLongState shared
 * across calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableLongState;

public final class ThrottledAction3 implements Function0 {

    public final Function0 action;

    public final MutableLongState lastInvokeTime;

    public final long intervalMillis;

    public ThrottledAction3(long intervalMillis, Function0 action,
                           MutableLongState lastInvokeTime) {

        this.intervalMillis = intervalMillis;

        this.action = action;

        this.lastInvokeTime = lastInvokeTime;
    }

    @Override
    public final Object invoke() {

        long now = System.currentTimeMillis();

        long last = this.lastInvokeTime.getLongValue();

        // With an interval of 500 and a last time of 1000, a call at 1400 is dropped and one at
        // 1500 runs; a state starting at 0 lets the first call through.
        if (now - last >= this.intervalMillis) {

            // The time is stored before the action runs, so a call made from inside the action
            // sees the new time and is dropped.
            this.lastInvokeTime.setLongValue(now);

            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
