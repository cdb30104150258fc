package unnamed

import androidx.navigation3.runtime.NavKey

/** The app's page navigation as the Java handlers call it (ThreadUiActionHandler): the navigator that ToastPresenter holds. */
object Navigator {
    @JvmStatic fun popBack() = ToastPresenter.back()
    @JvmStatic fun navigate(route: NavKey) = ToastPresenter.navigate(route)
}
