/*
 * Handles a FetchInfoIntent by passing its id to the media repository.
 */
package unnamed

internal class FetchInfoAction(
    private val outer: MediaIntentProcessor,
    private val intent: MediaIntent,
) {

    suspend operator fun invoke() {
        val id = (intent as FetchInfoIntent).id
        outer.mediaRepository.fetchInfo(id)
    }
}
