package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that hands the wrapped content of [intent] to the view model. */
internal fun ShareIntentViewModel.shareIntentBlock(
    intent: ShareIntent
): suspend CoroutineScope.() -> Unit = {
    handleContent((intent as ShareIntentWrapper).content)
}
