/*
 * Closes a confirmation step: clears the showConfirm flag, sends SubmitMemPriceIntent to the
 * intent handler, then runs close, in that order.
 */
package unnamed

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

public class ConfirmMemPriceEffect(
    private val showConfirm: MutableState<Boolean>,
    private val onSetMemPriceUiIntent: Function1<SubmitMemPriceIntent, Unit>,
    private val close: () -> Any?
) {
    public suspend operator fun invoke(scope: CoroutineScope): Unit {
        showConfirm.value = false
        onSetMemPriceUiIntent.invoke(SubmitMemPriceIntent)
        close.invoke()
    }
}
