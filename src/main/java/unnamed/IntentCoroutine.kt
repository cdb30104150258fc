/*
 * Restarts the view model with the value carried by an IntentData2 intent.
 */
package unnamed

class IntentCoroutine(
    private val viewModel: AudienceViewModel,
    private val intent: Intent2
) {
    suspend fun run() {
        // Any other Intent2 type makes this cast throw ClassCastException.
        val intentData = intent as IntentData2
        viewModel.restart(intentData.value)
    }
}
