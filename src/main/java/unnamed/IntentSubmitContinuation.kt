/*
 * Submits the intent's text through the view model's repository and rethrows any failure; the
 * intent must be a SubmitIntent or the cast throws.
 */
package unnamed

class IntentSubmitContinuation(
    private val viewModel: CommentsViewModel,
    private val intent: IntentRequest,
) {
    suspend operator fun invoke() {
        viewModel.repository.submit((intent as SubmitIntent).text).getOrThrow()
    }
}
