/*
 * Runs the wrapped action only if at least interval milliseconds have passed since the last
 * accepted run, recorded in a shared MutableLongState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableLongState;

public final class ThrottledAction7 implements Function0 {
    public final long interval;
    public final Function0 action;
    public final MutableLongState lastInvokeTime;

    public ThrottledAction7(long interval, Function0 action, MutableLongState lastInvokeTime) {
        this.interval = interval;
        this.action = action;
        this.lastInvokeTime = lastInvokeTime;
    }

    @Override
    public final Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        MutableLongState mutableLongState = this.lastInvokeTime;
        // With interval 500 and the last run at 1000, a call at 1400 is dropped, and a call at
        // 1500 runs and stores 1500. Dropped calls leave the timestamp unchanged. If the state
        // starts at 0, the first call passes.
        if (currentTimeMillis - (mutableLongState).getLongValue() >= this.interval) {
            mutableLongState.setLongValue(currentTimeMillis);
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
