/*
 * Clears the month-confirm flag first, then reports MonthConfirmDismissIntent through the UI
 * intent callback.
 */
package unnamed

import androidx.compose.runtime.MutableState

class MonthConfirmDismiss(
    private val showMonthConfirm: MutableState<Boolean>,
    private val onUiIntent: (Any) -> Unit,
) {
    suspend fun dismiss() {
        showMonthConfirm.value = false
        onUiIntent(MonthConfirmDismissIntent)
    }
}
