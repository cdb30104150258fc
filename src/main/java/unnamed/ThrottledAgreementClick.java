/*
 * Click handler that ignores any click arriving within intervalMillis of the last accepted click.
 * An accepted click shows a warning toast when agreed is false, or runs onAgreed otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableLongState;

import com.obnolia.app.R;

public final class ThrottledAgreementClick implements Function0 {
    public final long intervalMillis;
    public final MutableLongState lastClickTime;
    public final boolean agreed;
    public final Function0 onAgreed;

    public ThrottledAgreementClick(long intervalMillis, MutableLongState lastClickTime, boolean agreed, Function0 onAgreed) {
        this.intervalMillis = intervalMillis;
        this.lastClickTime = lastClickTime;
        this.agreed = agreed;
        this.onAgreed = onAgreed;
    }

    @Override
    public final Object invoke() {
        long currentTimeMillis = System.currentTimeMillis();
        MutableLongState mutableLongState = this.lastClickTime;
        // For example, with an interval of 500 and the last click at 1000, a click at 1300 is
        // dropped and the time stays at 1000. A click at 1500 passes.
        if (currentTimeMillis - mutableLongState.getLongValue() >= this.intervalMillis) {
            // The time is stored before the branch, so a click that only shows the toast also
            // starts a new interval.
            mutableLongState.setLongValue(currentTimeMillis);
            if (!this.agreed) {
                ToastBuilder request = new ToastBuilder();
                request.message = "请先阅读并同意板块声明";
                request.layout = new ToastLayout(R.layout.toast_warn);
                ToastPresenter.show(request);
            } else {
                this.onAgreed.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
