/*
 * Suspending handler that shows a message through the context for ShowMessage effects and returns
 * quietly for IgnoredEffect and NoEffect.
 */
package unnamed

import android.content.Context

class UiEffectHandler(
    private val context: Context,
) : suspend (UiEffect) -> Unit {
    override suspend fun invoke(sideEffect: UiEffect) {
        when (sideEffect) {
            is IgnoredEffect -> return
            NoEffect -> return
            is ShowMessage -> context.showMessage(sideEffect.message)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
