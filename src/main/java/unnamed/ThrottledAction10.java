package unnamed;

import androidx.compose.runtime.MutableLongState;

public final class ThrottledAction10 implements ComposeNodeFactory {

    public final long intervalMillis;
    public final MutableLongState lastTimeState;
    public final qv3 onTick;

    public ThrottledAction10(long j, MutableLongState mutableLongState, qv3 function1) {
        this.intervalMillis = j;
        this.lastTimeState = mutableLongState;
        this.onTick = function1;
    }

    @Override
    public final Object invoke() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        MutableLongState mutableLongState = this.lastTimeState;
        // Fires at most once per intervalMillis. For example, with interval 500 and last 1000, now
        // 1400 is skipped and now 1500 fires and stores 1500. Skipped calls leave the stored time
        // unchanged.
        if (jCurrentTimeMillis - mutableLongState.getLongValue() >= this.intervalMillis) {
            mutableLongState.setLongValue(jCurrentTimeMillis);
            LoadingEvent loadingEvent = new LoadingEvent(true);
            this.onTick.invoke(loadingEvent);
        }
        return h1b.a;
    }
}
