/*
 * Builds a paged stream of recharge records for display. A Pager makes a fresh DiamondPagingSource
 * from the injected ConfigHolder, toUi converts each loaded RechargeRecord, and cachedIn keeps the
 * loaded pages in viewModelScope so new collectors reuse them. The cached flow is wrapped once in
 * a PagingFlowWrapper and exposed read-only through state.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

@HiltViewModel
class ChargeRecordViewModel @Inject constructor(
    accountConfig: ConfigHolder,
) : BaseViewModel2() {

    // Recharge records mapped to UI models page by page
    val pagingData: Flow<PagingData<UiChargeRecord>> = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { DiamondPagingSource(accountConfig) }
    ).flow
        .map { records -> records.map(::toUi) }
        .cachedIn(viewModelScope)
    /**
     * This wrapper is built once, at construction, from pagingData, and nothing in this class
     * replaces it, so state always carries the same cached flow.
     */
    private val mutableState: MutableStateFlow<PagingFlowWrapper<UiChargeRecord>> = MutableStateFlow(PagingFlowWrapper(pagingData))

    val state: StateFlow<PagingFlowWrapper<UiChargeRecord>> = mutableState.asStateFlow()

    fun toUi(record: RechargeRecord): UiChargeRecord {
        // Channel codes: 1 Alipay, 2 WeChat, 4 Douyin; anything else shows WeChat
        val icon = when (record.channel) {
            1 -> ChargeRecordDialog.IconRes.ALI.icon
            2 -> ChargeRecordDialog.IconRes.WECHAT.icon
            4 -> ChargeRecordDialog.IconRes.DOU_YIN.icon
            else -> ChargeRecordDialog.IconRes.WECHAT.icon
        }
        val amount = record.amount.toString()
        val date = DateFormatter.format(
            record.time,
            "yyyy-MM-dd HH:mm:ss"
        )
        // Status 0 reads as unpaid and 1 as recharge succeeded; every other value, negatives
        // included, reads as failed.
        val payState = when (record.status) {
            0 -> "未支付"
            1 -> "充值成功"
            else -> "充值失败"
        }
        // Only status 1 gets black text; 0 and all other values share one colour.
        val payStateColor = when (record.status) {
            0 -> Color(0xFF78849E)
            1 -> Color.Black
            else -> Color(0xFF78849E)
        }
        return UiChargeRecord(
            payChanelIcon = icon,
            payChanelName = record.title,
            payStatus = payState,
            payStateColor = payStateColor,
            payId = record.id.toString(),
            payTime = date,
            payAmount = amount
        )
    }
}
