/*
 * Click throttle: invoke runs the wrapped action at most once per interval, measured with the wall
 * clock. The last-run time is kept in the given MutableLongState, so anyone passing the same state
 * shares the same window.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableLongState;

public final class ThrottledAction2 implements Function0 {
    public final long intervalMillis;
    public final Function0 action;
    public final MutableLongState lastRun;
    public ThrottledAction2(long intervalMillis, Function0 action, MutableLongState lastRun) {
        super();
        this.intervalMillis = intervalMillis;
        this.action = action;
        this.lastRun = lastRun;
    }

    // Runs the action only if at least intervalMillis have passed since the last run
    @Override
    public Object invoke() {
            long now = System.currentTimeMillis();
            // With an interval of 500 and a last run at 1000, a call at 1400 is dropped, while one
            // at 1500 runs and records 1500.
            if(now - this.lastRun.getLongValue() < this.intervalMillis) {
                return Unit.INSTANCE;
            }
            // The time is recorded before the action runs, so an action that throws still starts a
            // new interval.
            this.lastRun.setLongValue(now);
            this.action.invoke();
            return Unit.INSTANCE;
        }
}
