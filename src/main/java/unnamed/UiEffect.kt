package unnamed

import android.content.Context

/**
 * A one-off effect a screen hands its effect sink (UiEffectHandler, UiEffectToaster): a message to show as a toast,
 * or one that shows nothing. The two sinks name the same effects differently (the aliases below).
 */
sealed interface UiEffect

/** A message to show as a toast. */
data class ToastEffect(val message: String) : UiEffect

/** An effect the screen keeps to itself: nothing is shown. */
data object HiddenEffect : UiEffect

/** No effect (the sink's idle value). */
data object IdleEffect : UiEffect

typealias ShowMessage = ToastEffect
typealias IgnoredEffect = HiddenEffect
typealias NoEffect = IdleEffect

/** Shows [message] as a toast. */
fun Context.showMessage(message: String) = ToastPresenter.show(this, message)

/** Shows [message] as a toast. */
fun showToast(context: Context, message: String) = ToastPresenter.show(context, message)
