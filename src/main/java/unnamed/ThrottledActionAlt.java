package unnamed;

import androidx.compose.runtime.MutableLongState;

public final class ThrottledActionAlt implements ov3 {
    public final ov3 action;
    public final long intervalMillis;
    public final MutableLongState lastClickTime;

    public ThrottledActionAlt(long j, ov3 function0, MutableLongState mutableLongState) {
        this.intervalMillis = j;
        this.action = function0;
        this.lastClickTime = mutableLongState;
    }

    // Runs the action only when the interval since the last run has passed.
    @Override
    public final Object invoke() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        MutableLongState mutableLongState = this.lastClickTime;
        if (jCurrentTimeMillis - mutableLongState.getLongValue() >= this.intervalMillis) {
            mutableLongState.setLongValue(jCurrentTimeMillis);
            this.action.invoke();
        }
        return h1b.a;
    }
}
