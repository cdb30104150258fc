/*
 * Routes each UiEffect: ToastEffect shows its message as a toast, others do nothing.
 */
package unnamed

import android.content.Context

class UiEffectToaster(private val context: Context) {

    suspend operator fun invoke(effect: UiEffect) {
        when (effect) {
            is ToastEffect -> showToast(context, effect.message)
            is HiddenEffect, IdleEffect -> Unit
        }
    }
}
