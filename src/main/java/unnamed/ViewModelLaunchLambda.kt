/*
 * Adapts DiamondFlowViewModel.loadDiamonds into a suspend callable; the scope is ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ViewModelLaunchLambda(private val viewModel: DiamondFlowViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadDiamonds()
    }
}
