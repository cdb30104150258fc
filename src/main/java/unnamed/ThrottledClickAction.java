package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableLongState;

/**
 * Drops clicks that arrive within intervalMillis of the last accepted click.
 */
public final class ThrottledClickAction implements Function0 {
    public final long intervalMillis;
    public final MutableLongState lastClickTime;
    public final ItemHolder item;
    public final Function1 onClick;

    public ThrottledClickAction(long intervalMillis, MutableLongState lastClickTime, ItemHolder item, Function1 onClick) {
        this.intervalMillis = intervalMillis;
        this.lastClickTime = lastClickTime;
        this.item = item;
        this.onClick = onClick;
    }

    /** The conversation rows' form: the action gets the conversation. */
    public ThrottledClickAction(long debounceMillis, MutableLongState lastClickTime, Function1 action, UiConversation arg) {
        this(debounceMillis, lastClickTime, new ItemHolder(arg), action);
    }

    @Override
    public final Object invoke() {
        long now = System.currentTimeMillis();
        MutableLongState lastClickTime = this.lastClickTime;
        // Example: with an interval of 500 and a last click at 1000, a click at 1400 is ignored
        // and one at 1500 is accepted. A wall clock set backwards drops clicks until it catches up.
        if (now - lastClickTime.getLongValue() >= this.intervalMillis) {
            // Stored before the action runs, so a click fired from inside the action is throttled
            // too.
            // The time is updated even when item is null, so a click with no item still starts a
            // new interval.
            lastClickTime.setLongValue(now);
            ItemHolder item = this.item;
            if (item != null) {
                this.onClick.invoke(item.value);
            }
        }
        return Unit.INSTANCE;
    }
}
