/*
 * Click throttle that runs the wrapped action only when at least intervalMillis have passed since
 * the time stored in lastClickTime, then records the new time. The timestamp state comes from the
 * caller, so every wrapper built over the same state throttles as one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableLongState;

public final class ThrottledAction6 implements Function0 {
    public final Function0 action;
    public final long intervalMillis;
    public final MutableLongState lastClickTime;

    public ThrottledAction6(long j, Function0 function0, MutableLongState mutableLongState) {
        this.intervalMillis = j;
        this.action = function0;
        this.lastClickTime = mutableLongState;
    }

    // Runs the action only when the interval since the last run has passed.
    @Override
    public final Object invoke() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        MutableLongState mutableLongState = this.lastClickTime;
        // Example: interval 500, last run 1000. A call at 1400 gives 400 and is dropped; a call at
        // 1500 gives 500 and runs. With the starting value 0, the first call runs whenever the
        // current time is at least the interval.
        if (jCurrentTimeMillis - mutableLongState.getLongValue() >= this.intervalMillis) {
            // The time is recorded before the action runs, so a nested call made from inside the
            // action sees the new time and is throttled.
            mutableLongState.setLongValue(jCurrentTimeMillis);
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
