/*
 * Casts the intent to IntentPayload and passes its values to sendSms; other IntentRequest types
 * throw ClassCastException.
 */
package unnamed

internal class IntentDispatchCoroutine(
    private val viewModel: DeviceSetupViewModel,
    private val intent: IntentRequest
) {
    suspend operator fun invoke() {
        viewModel.sendSms((intent as IntentPayload).values)
    }
}
