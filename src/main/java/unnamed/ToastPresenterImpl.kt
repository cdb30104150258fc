package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Shows the app's toasts as system toasts, on the main thread, where the toast's layout places them. */
class ToastPresenterImpl(private val app: Application) : ToastStrategy {
    private val main = Handler(Looper.getMainLooper())
    private var last: Toast? = null

    override fun showToast(toast: ToastBuilder) {
        val text = toast.message ?: return
        main.post {
            last = Toast.makeText(app, text, Toast.LENGTH_SHORT).apply {
                toast.layout?.let { setGravity(it.gravity, 0, 0) }
            }
            last?.show()
        }
    }

    override fun cancel() {
        main.post { last?.cancel() }
    }
}

/** Installed beside the toast presenter as the app's error reporter. */
class ExceptionReporter
