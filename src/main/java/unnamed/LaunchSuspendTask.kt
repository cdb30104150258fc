/*
 * Runs the image-share view model's poster creation when launched in a coroutine scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LaunchSuspendTask(
    private val viewModel: ImageShareViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.createPoster()
    }
}
