package unnamed

import android.os.Handler
import android.os.Looper

/** Runs [task] later on the main thread, after what is running there now. */
fun postTask(task: () -> Unit) {
    Handler(Looper.getMainLooper()).post(task)
}
