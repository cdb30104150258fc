/*
 * Exposes the category list flow as goods UI state, collecting it through a new
 * FilteredFlowCollector holding the view model each time.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(
    private val flow: Flow<List<GoodsCategory>>,
    private val viewModel: VoiceRoomViewModel,
) : Flow<GoodsUiState> {
    override suspend fun collect(collector: FlowCollector<GoodsUiState>) {
        flow.collect(collector = FilteredFlowCollector(collector, viewModel))
    }
}
