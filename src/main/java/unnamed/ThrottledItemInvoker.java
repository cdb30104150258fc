package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableLongState;

/**
 * Runs the callback at most once per intervalMillis. The last run time lives in a shared
 * MutableLongState, so several invokers can share one throttle. The click of ClickModifierFactory's item form
 * (a tab's, a row's) runs through it: the callback is handed that item.
 */
public final class ThrottledItemInvoker implements Function0 {

    public final long intervalMillis;
    public final MutableLongState lastTimeState;
    public final Function1 callback;
    public final Object callbackArg;

    public ThrottledItemInvoker(long intervalMillis, MutableLongState mutableLongState, Function1 callback, Object incomeTab) {
        this.intervalMillis = intervalMillis;
        this.lastTimeState = mutableLongState;
        this.callback = callback;
        this.callbackArg = incomeTab;
    }

    @Override
    public final Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        MutableLongState mutableLongState = this.lastTimeState;
        if (currentTimeMillis - mutableLongState.getLongValue() >= this.intervalMillis) {
            // The timestamp is stored before the callback runs, so a re-entrant call within the
            // interval is dropped. Example: interval 500, last 1000, now 1400 skips.
            mutableLongState.setLongValue(currentTimeMillis);
            this.callback.invoke(this.callbackArg);
        }
        return Unit.INSTANCE;
    }
}
