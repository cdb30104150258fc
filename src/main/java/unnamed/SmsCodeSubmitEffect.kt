/*
 * Starts the SMS button countdown, dispatches a SendSms intent carrying the given map, and then
 * hides the verification dialog, in that order.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.SmsCodeSubmitEffect(
    smsButtonState: CountdownJobScheduler,
    onUiIntent: (PhoneBindingUiIntent) -> Unit,
    map: Map<String, String>,
    showVerificationDialog: MutableState<Boolean>
) {
    smsButtonState.schedule()
    onUiIntent(SendSms(map))
    showVerificationDialog.value = false
}
