/*
 * Wraps five remote calls in one pattern: the response code 1001 shows its message through
 * MessageQueue and throws ApiErrorException, a successful response yields its data or throws
 * EmptyDataException when data is null, and any other response throws ApiException. The outer
 * runCatching turns every throw into a failed Result. The following let passes a success through
 * unchanged, but on failure it logs the error through LogHolder under the tag "API" and returns a
 * new failure holding what wrapException makes of it.
 */
package unnamed

import atom.core.database.PlatformDatabase
import javax.inject.Inject

/**
 * API接口集合
 */
class ApiFetcher @Inject constructor(
    private val api: ApiServiceProvider,
    database: PlatformDatabase
) {

    /**
     * 首页数据
     */
    suspend fun fetchHome(): Result<FamousRuleData> = runCatching {
        // The 1001 check comes before isSuccess, so a 1001 response is handled as an error
        // whatever isSuccess says.
        api.getFamousRule().run {
            when {
                code == 1001 -> {
                    MessageQueue.getInstance().showError(message)
                    throw ApiErrorException(message)
                }

                // A success Result from this method never holds null, because null data is turned
                // into EmptyDataException.
                isSuccess -> data ?: throw EmptyDataException("接口返回数据为空")
                else -> throw ApiException(
                    code,
                    message,
                    if (type == 2) ToastType.ALERT else ToastType.TOAST
                )
            }
        }
    }.let { result ->
        // 失败时记录日志并转换异常
        val error = result.exceptionOrNull() ?: return@let result
        // This block always ends in a throw, so it always yields a failure. The error is logged
        // first and then replaced by its wrapped form.
        runCatching {
            val log = LogHolder
            log.tag("API")
            log.d(error)
            throw wrapException(error)
        }
    }

    /**
     * 按时间查询
     */
    suspend fun fetchAll(): Result<RspRankList> = runCatching {
        // The period is fixed to Period.ALL, unlike fetchByType and fetchPaged, which take it from
        // the caller.
        api.getRankUserProfile(period = Period.ALL).run {
            if (code == 1001) {
                // 错误消息调用统一错误处理方式
                MessageQueue.getInstance().showError(message)
                throw ApiErrorException(message)
            }

            if (isSuccess) {
                data ?: throw EmptyDataException("接口返回数据为空")
            } else {
                // Only type 2 gives ALERT. Any other value, for example 1 or 0, gives TOAST.
                val type = if (type == 2) ToastType.ALERT else ToastType.TOAST
                throw ApiException(code, message, type = type)
            }
        }
    }.let { result ->
        val error = result.exceptionOrNull() ?: return@let result
        runCatching {
            val log = LogHolder
            log.tag("API")
            log.d(error)
            throw wrapException(error)
        }
    }

    /**
     * 最外层使用runCatching 捕获其中的任意异常转换成Result返回给调用方
     */
    @JvmName("fetchByType") // BoxingContinuation calls it by this name
    suspend fun fetchByType(period: Period) = runCatching {
        // The Result type is inferred from the data type of getRankListByUser's response.
        api.getRankListByUser(period).run {
            if (code == 1001) {
                MessageQueue.getInstance().showError(message)
                throw ApiErrorException(message)
            }

            if (isSuccess) {
                data ?: throw EmptyDataException("接口返回数据为空")
            } else {
                val type = if (type == 2) ToastType.ALERT else ToastType.TOAST
                throw ApiException(code, message, type = type)
            }
        }
    }.let { result ->
        val error = result.exceptionOrNull() ?: return@let result
        runCatching {
            val log = LogHolder
            log.tag("API")
            log.d(error)
            throw wrapException(error)
        }
    }

    /**
     * 获取用户组件接口
     */
    suspend fun fetchUser(): Result<UserComponent?> = runCatching {
        // Although the declared type is nullable, null data still throws EmptyDataException, so a
        // success never carries null here.
        api.getRankList().run {
            if (code == 1001) {
                MessageQueue.getInstance().showError(message)
                throw ApiErrorException(message)
            }

            if (isSuccess) {
                data ?: throw EmptyDataException("接口返回数据为空")
            } else {
                val type = if (type == 2) ToastType.ALERT else ToastType.TOAST
                throw ApiException(code, message, type = type)
            }
        }
    }.let { result ->
        val error = result.exceptionOrNull() ?: return@let result
        runCatching {
            val log = LogHolder
            log.tag("API")
            log.d(error)
            throw wrapException(error)
        }
    }

    /**
     * This follows the same error order as fetchHome: 1001 first, then success, then ApiException.
     */
    suspend fun fetchPaged(period: Period) = runCatching {
        api.getRankUsersForPeriod(period).run {
            when {
                code == 1001 -> {
                    MessageQueue.getInstance().showError(message)
                    throw ApiErrorException(message)
                }

                isSuccess -> data ?: throw EmptyDataException("接口返回数据为空")
                else -> throw ApiException(
                    code,
                    message,
                    type = if (type == 2) ToastType.ALERT else ToastType.TOAST
                )
            }
        }
    }.let { result ->
        val error = result.exceptionOrNull() ?: return@let result
        runCatching {
            val log = LogHolder
            log.tag("API")
            log.d(error)
            throw wrapException(error)
        }
    }

    companion object
}
