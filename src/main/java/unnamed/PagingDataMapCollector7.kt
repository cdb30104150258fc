/*
 * Rewrites each PagingData of transaction records into exchange records through
 * ExchangeRecordMapper and re-emits it; items are converted lazily as pages load.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class PagingDataMapCollector7(
    private val downstream: FlowCollector<PagingData<ExchangeRecord>>,
) : FlowCollector<PagingData<TransactionRecord>> {
    override suspend fun emit(value: PagingData<TransactionRecord>) {
        return downstream.emit(value.map(transform = ExchangeRecordMapper))
    }
}
