package unnamed;

import androidx.compose.runtime.MutableLongState;

public final class ThrottledAction7 implements ComposeNodeFactory {
    public final long interval;
    public final ComposeNodeFactory action;
    public final MutableLongState lastInvokeTime;

    public ThrottledAction7(long interval, ComposeNodeFactory action, MutableLongState lastInvokeTime) {
        this.interval = interval;
        this.action = action;
        this.lastInvokeTime = lastInvokeTime;
    }

    /**
     * Runs the action only once interval ms have passed since the last accepted run. Skipped calls
     * leave the stored time unchanged. For example, with interval 500 and last 1000, a call at
     * 1400 is dropped and one at 1500 runs.
     */
    @Override
    public final Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        MutableLongState mutableLongState = this.lastInvokeTime;
        if (currentTimeMillis - (mutableLongState).getLongValue() >= this.interval) {
            mutableLongState.setLongValue(currentTimeMillis);
            this.action.invoke();
        }
        return h1b.a;
    }
}
