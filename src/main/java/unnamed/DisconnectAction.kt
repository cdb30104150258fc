/*
 * Disconnects the connection held by the given AnchorViewModel when invoked.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * 断开主播端连接。
 */
class DisconnectAction(private val viewModel: AnchorViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.connection.disconnect()
    }
}
