/*
 * Keeps a Compose text state exposed through currentText, and dismiss cancels the held dialog, if
 * any, always on the main thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import javax.inject.Inject

class DialogStateImpl @Inject constructor() : DialogHost {
    var dialog: CountdownTimerAdapter? = null
    @JvmField val text = mutableStateOf("")

    override fun initialize() {}

    override fun currentText(): String = text.value

    override fun dismiss() {
        runOnMainThread { dialog?.cancel() }
    }

    companion object {
        @JvmStatic
        fun runOnMainThread(action: () -> Unit) {
            val mainLooper = Looper.getMainLooper()
            // Calls already on the main thread run at once; other threads post the action to the
            // main looper, so it runs later.
            if (Looper.myLooper() == mainLooper) {
                action()
            } else {
                val handler = Handler(mainLooper)
                handler.post(RunnableTask(action))
            }
        }
    }
}
