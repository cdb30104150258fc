/*
 * Runs a wrapped action at most once per interval, using a shared long state as the time of the
 * last run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableLongState;

public final class ThrottledAction12 implements Function0 {
    public final long intervalMillis;
    public final Function0 action;
    public final MutableLongState lastTriggerTime$delegate;

    public ThrottledAction12(long intervalMillis, Function0 action, MutableLongState lastTriggerTime$delegate) {
        this.intervalMillis = intervalMillis;
        this.action = action;
        this.lastTriggerTime$delegate = lastTriggerTime$delegate;
    }

    @Override
    public final Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        long lastTriggerTime = lastTriggerTime$delegate.getLongValue();
        // With intervalMillis 500 and a last run at 1000, a call at 1400 is dropped (a gap of 400)
        // and a call at 1500 runs. The time is stored before action runs, so a call made from
        // inside action is dropped as well.
        if (currentTimeMillis - lastTriggerTime >= this.intervalMillis) {
            lastTriggerTime$delegate.setLongValue(currentTimeMillis);
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
