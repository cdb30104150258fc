/*
 * A Function0 that runs action at most once per intervalMillis, using the shared lastClickTime
 * state as the time of the last accepted run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableLongState;

public final class ThrottledClickAction5 implements Function0 {
    public final long intervalMillis;
    public final Function0 action;
    public final MutableLongState lastClickTime;

    public ThrottledClickAction5(long intervalMillis, Function0 action, MutableLongState lastClickTime) {
        this.intervalMillis = intervalMillis;
        this.action = action;
        this.lastClickTime = lastClickTime;
    }

    // Runs the action only when the interval has passed since the last accepted click
    @Override
    public final Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        MutableLongState mutableLongState = this.lastClickTime;
        // With an interval of 500 and a last time of 1000, a call at 1400 gives 400 and is
        // dropped, while a call at 1500 gives 500 and runs.
        if (currentTimeMillis - mutableLongState.getLongValue() >= this.intervalMillis) {
            // The time is saved before action runs, so a click arriving while the action runs is
            // measured from the new time.
            mutableLongState.setLongValue(currentTimeMillis);
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
