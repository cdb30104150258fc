/*
 * Wraps an action so it runs at most once per interval, keeping the time of the last accepted run
 * in a Compose long state shared with whoever created the wrapper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableLongState;

public final class ThrottledClickAction4 implements Function0{
    public final long intervalMillis;
    public final Function0 action;
    public final MutableLongState lastClickTime;

    public ThrottledClickAction4(long intervalMillis, Function0 action, MutableLongState lastClickTime){
        this.intervalMillis = intervalMillis;
        this.action = action;
        this.lastClickTime = lastClickTime;
    }

    public final Object invoke(){
        // For example, with interval 500 and a last time of 1000, a call at 1300 is ignored (300 <
        // 500), and one at 1500 runs and stores 1500.
        final long currentTimeMillis = System.currentTimeMillis();
        final MutableLongState lastClickTime = this.lastClickTime;
        // Runs the action only if at least intervalMillis passed since the last accepted click
        if(currentTimeMillis - lastClickTime.getLongValue() >= this.intervalMillis){
            // The time is recorded before the action runs, so it stays set even if the action
            // throws.
            lastClickTime.setLongValue(currentTimeMillis);
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
