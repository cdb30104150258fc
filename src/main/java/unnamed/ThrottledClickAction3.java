/*
 * Click action that drops clicks arriving within debounceMillis of the last accepted one. An
 * accepted click records the time in the shared lastClickTime state and sends onEvent a UserInfo5
 * built from the snapshot's identity uid.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableLongState;

public final class ThrottledClickAction3 implements Function0 {
    public final Function1 onEvent;
    public final MutableLongState lastClickTime;
    public final long debounceMillis;
    public final SettingsSnapshot state;

    public ThrottledClickAction3(long debounceMillis, MutableLongState lastClickTime, Function1 onEvent, SettingsSnapshot state) {
        this.debounceMillis = debounceMillis;
        this.lastClickTime = lastClickTime;
        this.onEvent = onEvent;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        long currentMs = System.currentTimeMillis();
        long longValue = lastClickTime.getLongValue();
        // Example: with debounceMillis 500 and a last click at 1000, a click at 1300 is ignored
        // (300 < 500), and a click at 1600 passes and becomes the new last time.
        if (currentMs - longValue >= debounceMillis) {
            // The time is stored before onEvent runs, so a click fired again from inside the
            // handler is already gated.
            lastClickTime.setLongValue(currentMs);
            onEvent.invoke(new UserInfo5(state.identity.uid));
        }
        return Unit.INSTANCE;
    }
}
