/*
 * Throttles repeated triggers. On invoke it compares the wall-clock time with a timestamp held in
 * a Compose MutableLongState. It forwards the item's value to the callback only when at least
 * intervalMillis has passed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableLongState;

public final class ThrottledCallback implements Function0 {
    public final long intervalMillis;
    public final MutableLongState lastInvokeTime;
    public final RankItem2 item;
    public final Function1 callback;

    public ThrottledCallback(long intervalMillis, MutableLongState mutableLongState, RankItem2 rankItem2, Function1 callback) {
        this.intervalMillis = intervalMillis;
        this.lastInvokeTime = mutableLongState;
        this.item = rankItem2;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        // Calls that come sooner than the interval after the last accepted one are ignored.
        if (currentTimeMillis - this.lastInvokeTime.getLongValue() >= this.intervalMillis) {
            // The time is stored before the null check, so an accepted call with a null item still
            // starts a new interval. With interval 500 and a last time of 1000, a call at 1300 is
            // ignored, and one at 1600 is accepted and stores 1600.
            this.lastInvokeTime.setLongValue(currentTimeMillis);
            RankItem2 rankItem2 = this.item;
            if (rankItem2 != null) {
                this.callback.invoke(rankItem2.value);
            }
        }
        return Unit.INSTANCE;
    }
}
