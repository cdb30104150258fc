/*
 * No-argument callback that rate-limits an action by wall-clock time, keeping the last run time in
 * a Compose MutableLongState passed in by its creator. For example, with interval 500 and a stored
 * 0, calls at 1000, 1300 and 1500 ms run, skip and run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableLongState;

public final class ThrottledInvoker implements Function0 {
    public final Function0 action;
    public final long intervalMillis;
    public final MutableLongState lastRunMillis;

    public ThrottledInvoker(long intervalMillis, Function0 action, MutableLongState lastRunMillis) {
        this.intervalMillis = intervalMillis;
        this.action = action;
        this.lastRunMillis = lastRunMillis;
    }

    @Override
    public final Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        MutableLongState mutableLongState = this.lastRunMillis;
        // Runs the action only once the interval since the last run has passed
        if (currentTimeMillis - mutableLongState.getLongValue() >= this.intervalMillis) {
            // The timestamp is stored before the action runs, so a call that throws, or a
            // re-entrant call from inside the action, still counts as a run.
            mutableLongState.setLongValue(currentTimeMillis);
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
