/*
 * A Runnable that passes the task's bitmap to the callback stored in the task's request options,
 * and does nothing if no callback is set.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CallbackRunnable implements Runnable {
    public final BitmapSaveTask task;

    public CallbackRunnable(BitmapSaveTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        BitmapSaveTask task = this.task;
        Function1 callback = task.request.options.callback;
        if (callback != null) {
            // The callback's return value is cast to Unit and then ignored.
            Unit result = (Unit) callback.invoke(task.bitmap);
        }
    }
}
