/*
 * Schedules the SMS button's countdown, hides the verification dialog, then sends the map as an
 * intent payload.
 */
package unnamed

import androidx.compose.runtime.MutableState

private suspend fun smsDismissCoroutine(
    smsBtnState: CountdownJobScheduler,
    showVerificationDialog: MutableState<Boolean>,
    onUiIntent: (IntentPayload) -> Unit,
    map: Map<String, String>
) {
    smsBtnState.schedule()
    showVerificationDialog.value = false
    onUiIntent(IntentPayload(map))
}
