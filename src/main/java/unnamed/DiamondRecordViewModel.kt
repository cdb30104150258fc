/*
 * Exposes a paged list of diamond records for the UI. A Pager loads DiamondRecord pages of ten
 * from a DiamondPagingSource. MappedDiamondFlow turns each page into UiDiamondRecord items through
 * this view model's toUi, and the result is cached in viewModelScope. That cached flow is wrapped
 * once in a StateFlow so screens can observe it as state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DiamondRecordViewModel @Inject constructor(
    repository: ConfigHolder
) : BaseViewModel2() {

    /**
     * cachedIn comes after the mapping, so collectors share the converted pages instead of each
     * one restarting the pager. The factory builds a new source on every invalidation, always with
     * chargingAndSpending = 2.
     */
    val pagingData: Flow<PagingData<UiDiamondRecord>> =
        MappedDiamondFlow(
            Pager(
                config = PagingConfig(
                    pageSize = 10
                ),
                pagingSourceFactory = {
                    DiamondPagingSource(repository, chargingAndSpending = 2)
                }
            ).flow,
            this
        )
            .cachedIn(viewModelScope)

    /**
     * Holds the same cached flow and is never reassigned in this class, so state always carries
     * this one wrapper.
     */
    private val _state = MutableStateFlow<PagingFlowWrapper<UiDiamondRecord>>(PagingFlowWrapper(pagingData))
    val state: StateFlow<PagingFlowWrapper<UiDiamondRecord>> = _state.asStateFlow()

    /**
     * Public so MappedDiamondFlow can use it as a method reference. Title, amount and balance pass
     * through unchanged; only createTime becomes text.
     */
    fun toUi(record: DiamondRecord): UiDiamondRecord =
        UiDiamondRecord(
            title = record.title,
            time = DateFormatter.format(record.createTime, "yyyy-MM-dd HH:mm:ss"),
            amount = record.amount,
            balance = record.balance
        )
}

/**
 * A cold flow: nothing runs until collect is called, and each collect subscribes to the source
 * anew.
 */
private class MappedDiamondFlow(
    private val source: Flow<PagingData<DiamondRecord>>,
    private val viewModel: DiamondRecordViewModel
) : Flow<PagingData<UiDiamondRecord>> {
    override suspend fun collect(collector: FlowCollector<PagingData<UiDiamondRecord>>) {
        // Each upstream PagingData is re-emitted in order, with its items mapped through toUi as
        // they load.
        source.collect { values ->
            collector.emit(values.map(viewModel::toUi))
        }
    }
}
