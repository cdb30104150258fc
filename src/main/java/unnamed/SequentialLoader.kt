/*
 * Awaits the receiver's load before refreshing luckyBullet's status.
 */
package unnamed

class SequentialLoader(private val viewModel: AudienceViewModel) {
    suspend fun run() {
        viewModel.components.receiver.load()
        viewModel.components.luckyBullet.refreshStatus()
    }
}
