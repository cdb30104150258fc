/*
 * Runnable that, when run, passes the drawable currently held in the state's drawableRef to the
 * state's callback. It does nothing if no callback is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawableCallbackRunner
implements Runnable {
    public final DrawableState state;

    public DrawableCallbackRunner(DrawableState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        Function1 callback = this.state.callback;
        if (callback != null) {
            Unit result = (Unit)callback.invoke(this.state.drawableRef.element);
        }
    }
}
