/*
 * Throttle wrapper: invoking it runs the wrapped action only if at least intervalMs milliseconds
 * have passed since the last run recorded in the shared MutableLongState; otherwise the call does
 * nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableLongState;

public final class ThrottledAction8 implements Function0 {
    public final long intervalMs;
    public final Function0 action;
    public final MutableLongState state;

    public ThrottledAction8(long j, Function0 action, MutableLongState mutableLongState) {
        this.intervalMs = j;
        this.action = action;
        this.state = mutableLongState;
    }

    @Override
    public final Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.state.getLongValue() >= this.intervalMs) {
            // The time is stored before the action runs. With an interval of 500 and a last run at
            // 1000, a call at 1400 is dropped, while one at 1600 runs and stores 1600.
            this.state.setLongValue(currentTimeMillis);
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
