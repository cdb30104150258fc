/*
 * Passes a submit intent's payload to the view model; any other intent type fails the cast.
 */
package unnamed

class IntentHandler2(
    private val viewModel: AudienceViewModel,
    private val intent: Intent2,
) {
    suspend fun handle() {
        viewModel.submit((intent as SubmitIntent).payload)
    }
}
