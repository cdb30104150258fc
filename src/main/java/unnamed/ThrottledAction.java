/*
 * The last-run time lives in a MutableLongState passed in, so throttles built on the same state
 * share one window, and each invoke returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableLongState;

// Runs the action only when at least the interval has passed since its last run.
public final class ThrottledAction implements Function0 {
    public final long intervalMillis;
    public final Function0 action;
    public final MutableLongState lastRunTime;

    public ThrottledAction(long interval, Function0 block, MutableLongState mutableLongState) {
        this.intervalMillis = interval;
        this.action = block;
        this.lastRunTime = mutableLongState;
    }

    @Override
    public final Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        MutableLongState mutableLongState = this.lastRunTime;
        // Example: interval 500 and last run at 1000; a call at 1400 is skipped and one at 1500
        // runs. A state still at 0 lets the first call through.
        if (currentTimeMillis - mutableLongState.getLongValue() >= this.intervalMillis) {
            // The time is stored before the action runs, so a call from inside the action, or one
            // after it throws, is still throttled.
            mutableLongState.setLongValue(currentTimeMillis);
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
