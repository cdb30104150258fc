package unnamed

import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * 按 uid 加载列表数据并管理 UI 状态的视图模型。
 *
 * 通过仓库接口获取数据，并将结果映射到 [uiState] 中。
 * 支持加载中、成功、错误等状态转换；[headerState] 保存构造时传入的 uid 与名称。
 *
 * @param uid 请求所用的唯一标识符
 * @param name 头部显示的名称
 * @param repository 用于获取数据的仓库实现
 *
 * @see ShopItemDetail
 * @see SettingsStore
 */
class ShopViewModel2(
    val uid: String,
    name: String,
    val repository: SettingsStore
) : BaseViewModel2() {

    val uiState = MutableStateFlow<PosterLoadingState>(PosterIdleState)

    val headerState = MutableStateFlow(PosterHeader(uid, name))

    init {
        launchSafe { fetchItems() }
    }

    /**
     * 从数据源获取列表并更新UI状态。
     *
     * 请求前将 [uiState] 置为加载中；code 为 1001 时交给会话管理处理后抛出异常；
     * 其他失败码按 showType 选择弹窗或 Toast 提示；数据为空时视为错误。
     * 失败时记录日志并把错误状态写入 [uiState]，成功时将数据映射为 [ShopItemDetail] 列表写入 [uiState]。
     */
    suspend fun fetchItems() {
        runCatching {
            uiState.update { PosterFetchingState }
            val response = (repository as UserRemoteApi).getGiftWall(UidRequest(uid))
            // Checked before isSuccess so an expired token reaches the session manager instead of
            // the generic error tip.
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.msg)
                throw TokenExpiredException(response.msg)
            }
            if (!response.isSuccess()) {
                // showType 2 gives an alert; any other value gives a toast.
                val tipType = if (response.showType == 2) TipType.ALERT else TipType.TOAST
                throw ApiException(response.code, response.msg, tipType)
            }
            // Null data becomes a failure, so onSuccess always gets a non-null list.
            response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
        }.recoverCatching {
            AppLog.tag("API")
            AppLog.error(it)
            // Rethrowing keeps the result failed, so the error is logged once here and then shown
            // by onFailure.
            throw it.toAppException()
        }.onFailure { error ->
            uiState.update { PosterErrorState(error.toAppException().message) }
        }.onSuccess { list ->
            uiState.update {
                PosterListState(list.map {
                    ShopItemDetail(it.id, it.time, DateFormatter.formatTime(it.time), it.name)
                }.toPersistentList())
            }
        }
    }
}
