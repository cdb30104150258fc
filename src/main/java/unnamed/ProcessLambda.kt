/*
 * A suspend callable that asks the held GiftBoxManager to reload.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ProcessLambda(
    val viewModel: GiftBoxManager
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.reload()
    }
}
