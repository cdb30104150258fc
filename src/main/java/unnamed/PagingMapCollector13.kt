/*
 * Flow collector that maps each item of every received PagingData through a ToUiMapper built from
 * the view model, then forwards the result downstream.
 */
package unnamed

import androidx.paging.PagingData
import androidx.paging.map

import kotlinx.coroutines.flow.FlowCollector

class PagingMapCollector13 (val downstream:FlowCollector<PagingData<Any>> ,val mapper: ChargeRecordViewModel):FlowCollector<PagingData<Any>>{
     public override suspend fun emit(value:PagingData<Any>){
        return downstream.emit(value.map(ToUiMapper(mapper)))
    }
}
