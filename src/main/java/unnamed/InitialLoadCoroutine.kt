/*
 * Sends the INITIAL_LOAD event to the audience view model's event handler.
 */
package unnamed

class InitialLoadCoroutine(
    private val viewModel: AudienceViewModel
) {
    suspend fun load() {
        viewModel.handleEvent(AudienceEvents.INITIAL_LOAD)
    }
}
