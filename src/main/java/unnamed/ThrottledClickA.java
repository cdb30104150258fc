package unnamed;

import androidx.compose.runtime.MutableLongState;

/**
 * Wraps action so that clicks closer together than interval milliseconds are dropped.
 */
public final class ThrottledClickA implements ComposeNodeFactory {

    public final long interval;

    public final ComposeNodeFactory action;

    public final MutableLongState lastClickTime;

    public ThrottledClickA(long interval, ComposeNodeFactory action, MutableLongState lastClickTime) {
        this.interval = interval;
        this.action = action;
        this.lastClickTime = lastClickTime;
    }

    @Override
    public final Object invoke() {
        long now = System.currentTimeMillis();
        MutableLongState lastClickTime = this.lastClickTime;
        // Runs the action only when the interval since the last accepted click has passed.
        if (now - lastClickTime.getLongValue() >= this.interval) {
            // The time is stored before the action runs. With interval 500 and a last click at
            // 1000, a click at 1400 is dropped.
            lastClickTime.setLongValue(now);
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
