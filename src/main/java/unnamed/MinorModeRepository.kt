package unnamed

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * 未成年模式数据仓库类
 *
 * @param apiService 网络请求服务
 * @param dataStoreManager 本地数据存储管理器
 */
class MinorModeRepository @Inject constructor(
    private val apiService: AuthApi,
    private val dataStoreManager: UserSessionManager,
) {

    /**
     * 获取未成年模式状态的 Flow
     *
     * @return Flow<Int> 1 为开启未成年模式
     */
    val minorModeEnabledFlow: Flow<Int> =
        dataStoreManager.observeUserDb { it.localPrefDao()[FontSizeType.TEEN_MODE_ON] }

    /**
     * 以 accessMode 为 0 发起请求
     *
     * @param passwd 操作密码
     * @return Result<Admin> 接口返回的数据
     */
    suspend fun fetchLatestState(
        passwd: String,
    ): Result<Admin?> {
        // If this succeeds, teen mode is stored as true.
        return performRequest(
            0,
            passwd,
        )
    }

    /**
     * 以 accessMode 为 1 发起请求
     *
     * @param passwd 操作密码
     * @return Result<Admin> 接口返回的数据
     */
    suspend fun fetchCachedState(
        passwd: String,
    ): Result<Admin?> {
        // If this succeeds, teen mode is stored as false.
        return performRequest(
            1,
            passwd,
        )
    }

    /**
     * 发起请求，成功后保存状态
     *
     * @param passwd 操作密码
     * @param accessMode 操作模式
     * @return Result<Admin?> 接口返回的数据
     */
    private suspend fun performRequest(
        accessMode: Int,
        passwd: String,
    ): Result<Admin?> {
        return runCatching {
            val response = apiService.sendCommand(
                CommandRequest2(
                    password = passwd,
                    refresh = accessMode,
                ),
            )
            // Code 1001 is checked before isSuccess, so it always goes to the shared handler and
            // then fails.
            if (response.code != 1001) {
                if (!response.isSuccess()) {
                    val showType = if (response.showType == 2) ErrorShowType.ALERT else ErrorShowType.TOAST
                    throw ApiException(response.code, response.message, showType)
                }
                // A response that succeeds but has null data fails, so a success result never
                // holds null.
                response.data ?: throw EmptyDataException("接口返回数据为空")
            } else {
                // 1001 交由统一处理后再按失败返回
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
        }.recoverCatching {
            AppLogger.tag("API")
            AppLogger.log(it)
            throw mapException(it)
        }.onSuccess {
            // The mode is saved only after success, and it is 1 (on) exactly when accessMode is 0.
            dataStoreManager.withUserDb(TeenModeToggleContinuation(if (accessMode == 0) 1 else 0)::invoke)
        }
    }
}
