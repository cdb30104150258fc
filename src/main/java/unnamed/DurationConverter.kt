package unnamed

import androidx.navigation3.runtime.NavKey
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The small helpers the Java lambdas call under one name: page navigation through the app's navigator
 * ([ToastPresenter.navigator]), a duration from a count and its unit, and the not-implemented branch.
 */
object DurationConverter {
    /** Closes the top page. */
    @JvmStatic fun navigateBack() = ToastPresenter.back()

    /** Opens the page of [key]. */
    @JvmStatic fun navigateTo(key: NavKey) { ToastPresenter.navigate(key) }

    /** Opens the page of [key], as the nav event handlers hand it on. */
    @JvmStatic fun dispatch(key: NavKey) { ToastPresenter.navigate(key) }

    /** Opens the page of [key], as the merged lambdas hand it on. */
    @JvmStatic fun handleNavKey(key: NavKey) { ToastPresenter.navigate(key) }

    /** [value] of [unit] as a Duration (its raw long in Java). */
    @JvmStatic @JvmName("toDuration") fun toDuration(value: Long, unit: DurationUnit): Duration = value.toDuration(unit)

    /** A branch the code leaves unimplemented (Kotlin's TODO()). */
    @JvmStatic fun unsupported(): Nothing = throw NotImplementedError()
}
