/*
 * Fires its callback at most once per interval. It sends a loading event with true only when
 * enough time has passed since the last accepted call, and that time is kept in Compose state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableLongState;

public final class ThrottledAction10 implements Function0 {

    public final long intervalMillis;
    public final MutableLongState lastTimeState;
    public final Function1 onTick;

    public ThrottledAction10(long j, MutableLongState mutableLongState, Function1 function1) {
        this.intervalMillis = j;
        this.lastTimeState = mutableLongState;
        this.onTick = function1;
    }

    @Override
    public final Object invoke() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        MutableLongState mutableLongState = this.lastTimeState;
        // The test is >=, so with interval 500 and a last time of 1000, a call at 1400 is dropped
        // and a call at 1500 fires. The first ever call fires unless the interval is longer than
        // the time since the stored start value.
        if (jCurrentTimeMillis - mutableLongState.getLongValue() >= this.intervalMillis) {
            // The time is stored before the callback runs, so a call made during the callback is
            // throttled.
            mutableLongState.setLongValue(jCurrentTimeMillis);
            LoadingEvent loadingEvent = new LoadingEvent(true);
            this.onTick.invoke(loadingEvent);
        }
        return Unit.INSTANCE;
    }
}
