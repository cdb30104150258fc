package unnamed

import android.app.Application
import android.view.Gravity
import android.content.Context
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.navigation3.runtime.NavKey

/** The layout a toast is drawn with and where it stands on the screen. */
data class ToastLayout @JvmOverloads constructor(
    @LayoutRes val layoutRes: Int,
    val gravity: Int = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
)

typealias ToastStyle = ToastLayout
typealias LayoutToastStyle = ToastLayout

/** One toast to show: its text and its layout. */
open class ToastBuilder {
    @JvmField var message: CharSequence? = null
    @JvmField var layout: ToastLayout? = null

    var text: CharSequence?
        get() = message
        set(value) { message = value }
    var content: CharSequence?
        get() = message
        set(value) { message = value }
    var style: ToastLayout?
        get() = layout
        set(value) { layout = value }
    var view: ToastLayout?
        get() = layout
        set(value) { layout = value }
    var toastLayout: ToastLayout?
        get() = layout
        set(value) { layout = value }
}

typealias ToastConfig = ToastBuilder
typealias ToastOptions = ToastBuilder
typealias ToastRequest = ToastBuilder

/** The toast front under the name the other files use. */
typealias ToastUtils = ToastPresenter
typealias Toasts = ToastPresenter

/** Draws toasts on the screen; the app installs one at start (ToastPresenter.presenter). */
interface ToastStrategy {
    fun showToast(toast: ToastBuilder)

    /** Hides the toast showing, if any. */
    fun cancel() {}
}

/** The app's toast front: every call hands the toast to the installed presenter. */
object ToastPresenter {
    @JvmField var app: Application? = null
    @JvmField var presenter: ToastStrategy? = null
    @JvmField var reporter: Any? = null
    /** The layout of the toasts shown by text alone. */
    @JvmField var style: ToastLayout? = null
    /** [style], as the reminder's save steps set it. */
    var layout: ToastLayout?
        get() = style
        set(value) { style = value }
    var currentView: ToastLayout?
        get() = style
        set(value) { style = value }

    @JvmStatic fun show(toast: ToastBuilder) {
        presenter?.showToast(toast)
    }

    @JvmStatic fun cancel() {
        presenter?.cancel()
    }

    @JvmStatic fun show(text: CharSequence?) = show(ToastBuilder().apply { message = text; layout = this@ToastPresenter.style })
    @JvmStatic fun show(context: Context, text: CharSequence?) = show(text)
    @JvmStatic fun show(@StringRes resId: Int) = show(app?.getString(resId))
    /** A toast whose text the code keeps hidden (the callers pass none). */
    @JvmStatic fun show() = show(null as CharSequence?)

    fun showMessage(text: CharSequence?) = show(text)
    fun showMessage(@StringRes resId: Int) = show(resId)
    @JvmStatic fun showText(text: CharSequence?) = show(text)
    fun showToast(text: CharSequence?) = show(text)
    fun showToast(toast: ToastBuilder) = show(toast)

    /** The app's navigator (PendingNavDispatcher binds itself when made): view models open and close pages by it. */
    @JvmField var navigator: PendingNavDispatcher? = null

    @JvmStatic fun navigate(key: NavKey) = navigator?.navigate(key, null)
    /** Opens the page [key] (the user page's taps). */
    @JvmStatic fun present(key: NavKey) = navigate(key)
    /** Shows [message]'s text (the user page's name tap). */
    @JvmStatic fun present(message: UiMessage) = UiMessageChannel.send(message)
    /** Opens the page [key] (the guild home's functions). */
    @JvmStatic fun show(key: NavKey) = navigate(key)
    /** Opens the web page at [UiMessage.text] (the guild home's support), full screen when [UiMessage.flag] is set. */
    @JvmStatic fun show(message: UiMessage) = navigate(Web2(message.text.orEmpty(), message.flag))
    /** Opens the dialog page [key] (the reward page's ShowDialogEvent). */
    @JvmStatic fun showDialog(key: NavKey) = navigate(key)

    /** Closes the top page (or dialog) of the nav host. */
    @JvmStatic fun back() {
        navigator?.backStack?.let { if (it.size > 1) it.removeAt(it.lastIndex) }
    }
    @JvmStatic fun dismiss() = back()
    @JvmStatic fun hide() = back()
    @JvmStatic fun navigateBack() = back()
    /** What view models post when a step succeeds (an account restored …), for whoever waits on it. */
    val results = kotlinx.coroutines.flow.MutableSharedFlow<Any>(extraBufferCapacity = 16)

    /** Posts [event] to [results]. */
    @JvmStatic fun onSuccess(event: Any) {
        results.tryEmit(event)
    }

    /** The presenter keeps no queue of toasts: a reset has nothing to clear. */
    @JvmStatic fun reset() {}

    fun info(tag: String, message: String) = LogHolder.logger.tag(tag).info(message)
    fun debug(tag: String, message: String) = LogHolder.logger.tag(tag).debug(message)
}

fun showToast(toast: ToastBuilder) = ToastPresenter.show(toast)
fun showToast(text: CharSequence?) = ToastPresenter.show(text)
