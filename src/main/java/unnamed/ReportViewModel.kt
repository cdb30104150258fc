/*
 * Loads the daily and monthly fan ranking lists and exposes each one as its own read-only state
 * flow. loadReport resets the chosen period's state and fetches the list. It then maps the result
 * to UI rows on success, or to an error message on failure. init starts both loads in separate
 * coroutines through launchSafe.
 */
package unnamed

import javax.inject.Inject
import unnamed.CartMapper.toStableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@dagger.hilt.android.lifecycle.HiltViewModel
class ReportViewModel@Inject constructor(
    private val api:ApiServiceProvider
):BaseViewModel2(){
    // 日榜使用的状态追踪器
    private val dayState = MutableStateFlow<ReportState>(ReportState.Empty)
    val dayStateFlow = dayState.asStateFlow()

    // 月榜使用的状态追踪器
    private val monthState = MutableStateFlow<ReportState>(ReportState.Empty)
    val monthStateFlow = monthState.asStateFlow()

    suspend fun loadReport(period: Period) {
        // 更新状态为加载中
        when (period) {
            // Any period other than DAY reads and writes the monthly state.
            Period.DAY -> dayState.update { ReportState.Empty }
            else -> monthState.update { ReportState.Empty }
        }

        // 执行API请求
        runCatching {
            val response = api.getFanBaseRankList(period)
            // Code 1001 posts the message to the error queue and fails with a relogin exception
            // before the general success check runs.
            if (response.code == 1001) {
                MessageQueue.get().showError(response.message)
                throw ReloginException(response.message)
            }
            if (!response.isSuccess()) {
                // A showType of 2 marks the failure as an alert; any other value makes it a toast.
                val level = if (response.showType == 2) ToastType.ALERT else ToastType.TOAST
                throw ApiException(response.code, response.message, level)
            }
            // A successful response with null data still ends as a failure.
            response.data ?: throw DataEmptyException("接口返回数据为空")
        }.recoverCatching { e ->
            LogHolder.logger.setTag("API")
            LogHolder.logger.errorCause(e)
            // recoverCatching rethrows here, so after logging the result stays a failure but now
            // holds the converted app exception.
            throw CommonUtils.toAppException(e)
        }.onSuccess { response ->
            // 更新成功状态
            when (period) {
                Period.DAY -> dayState.update {
                    ReportState.Success(toStableList(response.map { item ->
                        RankItemUiModel(item.id, item.name, item.avatar, formatCount(item.score), item.level, item.rank)
                    }))
                }
                else -> monthState.update {
                    ReportState.Success(toStableList(response.map { item ->
                        RankItemUiModel(item.id, item.name, item.avatar, formatCount(item.score), item.level, item.rank)
                    }))
                }
            }
        }.onFailure { e ->
            // 更新错误状态
            when (period) {
                Period.DAY -> dayState.update { ReportState.Error(CommonUtils.toAppException(e).message) }
                else -> monthState.update { ReportState.Error(CommonUtils.toAppException(e).message) }
            }
        }
    }

    /**
     * The two loads run in separate coroutines, so the day and month lists fill in independently
     * of each other.
     */
    init {
        launchSafe {
            loadReport(Period.DAY)
        }
        launchSafe {
            loadReport(Period.MONTH)
        }
    }
}
