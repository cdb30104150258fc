/*
 * Calls onTick with 1 at most once per interval, keeping the time of the last accepted call in a
 * shared long state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableLongState;

public final class ThrottledTickAction implements Function0 {
    public final long intervalMillis;
    public final MutableLongState lastTickState;
    public final Function1 onTick;

    public ThrottledTickAction(long intervalMillis, MutableLongState lastTickState, Function1 onTick) {
        this.intervalMillis = intervalMillis;
        this.lastTickState = lastTickState;
        this.onTick = onTick;
    }

    @Override
    public final Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        MutableLongState mutableLongState = this.lastTickState;
        // Fires when at least intervalMillis have passed since the stored time. For example, with
        // a 500 interval, a call 499 ms after the last accepted one is dropped and leaves the
        // state unchanged. The new time is stored before onTick runs.
        if (currentTimeMillis - mutableLongState.getLongValue() >= this.intervalMillis) {
            mutableLongState.setLongValue(currentTimeMillis);
            Integer integer = 1;
            this.onTick.invoke(integer);
        }
        return Unit.INSTANCE;
    }
}
