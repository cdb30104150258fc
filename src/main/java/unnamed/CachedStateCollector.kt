/*
 * Turns each emitted list of goods categories into tab states and forwards them downstream as one
 * tab list. For every category, the view model's cache supplies a paging StateFlow keyed by
 * category id. That flow is built once from the repository's goods paging source and shared in the
 * view model scope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class CachedStateCollector(
    private val downstream: FlowCollector<GoodsTabList>,
    private val viewModel: GoodsCategoryViewModel,
) : FlowCollector<List<GoodsCategory>> {
    override suspend fun emit(value: List<GoodsCategory>) {
        val tabs = value.map {
            val id = it.id
            val name = it.name
            GoodsTabState(
                GoodsTabInfo(id, name, PagingFlowWrapper(emptyFlow<PagingData<Any>>())),
                viewModel.cache.getOrPut(id) {
                    viewModel.repository.goodsSource
                        .getGoodsPaging { id }
                        .mapLatest {
                            it.map { goodsItem ->
                                mapEntityToGoodsItem(goodsItem)
                            }
                        }
                        .onStart {
                            viewModel.repository.getEntriesAsync(id)
                                .cachedIn(viewModel.viewModelScope)
                        }
                        .stateIn(
                            viewModel.viewModelScope,
                            SharingStarted.WhileSubscribed(5000),
                            PagingStates.initial()
                        )
                },
            )
        }
        downstream.emit(CartMapper.toTabList(tabs))
    }
}
