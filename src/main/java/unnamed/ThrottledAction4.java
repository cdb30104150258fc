/*
 * Runs an action only if the interval has passed since its last run, and tracks that run time in
 * shared state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableLongState;

public final class ThrottledAction4 implements Function0 {

    public final long intervalMillis;
    public final Function0 action;
    public final MutableLongState lastRunState;

    public ThrottledAction4(long intervalMillis, Function0 action, MutableLongState lastRunState) {

        this.intervalMillis = intervalMillis;
        this.action = action;
        this.lastRunState = lastRunState;
    }

    @Override
    public final Object invoke() {

        long now = System.currentTimeMillis();
        Function0 action = this.action;
        MutableLongState lastRunState = this.lastRunState;

        // With an interval of 500 and a last run at 1000, a call at 1400 (a gap of 400) is
        // skipped; a call at 1600 runs and stores 1600.
        if (now - lastRunState.getLongValue() >= intervalMillis) {

            // The time is stored before the action runs, so an action that throws still counts as
            // run.
            lastRunState.setLongValue(now);
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
