/*
 * Wraps each rank request to PaywallApiService in a Kotlin Result, so callers get either the
 * unwrapped payload or a failure, and no exception escapes the call itself. Every method takes the
 * same path: call one endpoint, sort the reply by its code and success flag, unwrap data, and on
 * any throwable pass through the same logging and conversion step. The methods differ only in the
 * endpoint they call and whether the payload is RankUserInfo or RankResponse. The class keeps no
 * per-call state of its own, so the methods can be called in any order.
 */
package unnamed

import atom.core.database.PlatformDatabase
import atom.core.model.rank.RankUserInfo
import javax.inject.Inject

class ApiCaller @Inject constructor(
    val service: PaywallApiService,
    database: PlatformDatabase
) {
    /**
     * Fetches one user's rank info for the period; argument goes to the endpoint unchanged, and a
     * null data field on a successful reply becomes an EmptyDataException rather than a null
     * result.
     */
    suspend fun requestWithArgument(period: RankPeriod, argument: String): Result<RankUserInfo> = runCatching {
        val response = service.getRankUserInfo(period, argument)
        // Branch order matters: code 1001 is tested before isSuccess(), so a 1001 reply always
        // goes to the reporter whatever its success flag says, and only other failing codes reach
        // the ApiException branch.
        when {
            // Code 1001 is handed to the reporter first, then the call fails
            response.code == 1001 -> {
                val reporter = ErrorReporter.getInstance()
                reporter.showError(response.message)
                throw ApiErrorException(response.message)
            }
            !response.isSuccess() -> {
                // A response type of exactly 2 asks for an alert; any other value, such as 0 or 1,
                // falls back to a toast.
                throw ApiException(
                    code = response.code,
                    message = response.message,
                    type = if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                )
            }
            else -> response.data ?: throw EmptyDataException("接口返回数据为空")
        }
    }.recoverCatching { error ->
        val logger = LoggerHolder.logger
        // recoverCatching runs only on failure, and because this block itself throws, the final
        // Result is a failure holding the converted exception; for example, a reply with code 500
        // becomes an ApiException, is logged here under the API tag, and is returned as a failure
        // of toAppException(it). The tag is set on the shared logger before logging so this entry
        // carries it.
        logger.setTag("API")
        logger.log(error)
        throw ExceptionFactory.toAppException(error)
    }
    /**
     * Same checks and recovery as requestWithArgument, but takes only the period and yields a
     * RankResponse from getRankListByUser.
     */
    suspend fun requestWithoutArgument(period: RankPeriod): Result<RankResponse> = runCatching {
        val response = service.getRankListByUser(period)
        when {
            // Code 1001 is handed to the reporter first, then the call fails
            response.code == 1001 -> {
                val reporter = ErrorReporter.getInstance()
                reporter.showError(response.message)
                throw ApiErrorException(response.message)
            }
            !response.isSuccess() -> {
                throw ApiException(
                    code = response.code,
                    message = response.message,
                    type = if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                )
            }
            else -> response.data ?: throw EmptyDataException("接口返回数据为空")
        }
    }.recoverCatching { error ->
        val logger = LoggerHolder.logger
        logger.setTag("API")
        logger.log(error)
        throw ExceptionFactory.toAppException(error)
    }
    /**
     * Takes a period and an argument and yields a RankResponse from getRankListByName; the
     * argument itself is not checked here, only the reply.
     */
    suspend fun requestAndCheckString(period: RankPeriod, argument: String): Result<RankResponse> = runCatching {
        val response = service.getRankListByName(period, argument)
        when {
            // Code 1001 is handed to the reporter first, then the call fails
            response.code == 1001 -> {
                val reporter = ErrorReporter.getInstance()
                reporter.showError(response.message)
                throw ApiErrorException(response.message)
            }
            !response.isSuccess() -> {
                throw ApiException(
                    code = response.code,
                    message = response.message,
                    type = if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                )
            }
            else -> response.data ?: throw EmptyDataException("接口返回数据为空")
        }
    }.recoverCatching { error ->
        val logger = LoggerHolder.logger
        logger.setTag("API")
        logger.log(error)
        throw ExceptionFactory.toAppException(error)
    }
    /**
     * Period-only variant reading getRankUsers; its failures go through the same 1001,
     * ApiException and empty-data rules.
     */
    suspend fun requestAndCheck(period: RankPeriod): Result<RankResponse> = runCatching {
        val response = service.getRankUsers(period)
        when {
            // Code 1001 is handed to the reporter first, then the call fails
            response.code == 1001 -> {
                val reporter = ErrorReporter.getInstance()
                reporter.showError(response.message)
                throw ApiErrorException(response.message)
            }
            !response.isSuccess() -> {
                throw ApiException(
                    code = response.code,
                    message = response.message,
                    type = if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                )
            }
            else -> response.data ?: throw EmptyDataException("接口返回数据为空")
        }
    }.recoverCatching { error ->
        val logger = LoggerHolder.logger
        logger.setTag("API")
        logger.log(error)
        throw ExceptionFactory.toAppException(error)
    }
    /**
     * Keep the JvmName string unchanged when renaming the Kotlin function, since the caller named
     * in the comment looks it up by that string.
     */
    @JvmName("requestAndCheckLegacy") // EInvokeContinuation calls it by this name
    suspend fun requestAndCheckLegacy(period: RankPeriod): Result<RankResponse> = runCatching {
        // Reads getTopRankUsers; success yields its RankResponse data, and a null data field still
        // fails as empty data.
        val response = service.getTopRankUsers(period)
        when {
            // Code 1001 is handed to the reporter first, then the call fails
            response.code == 1001 -> {
                val reporter = ErrorReporter.getInstance()
                reporter.showError(response.message)
                throw ApiErrorException(response.message)
            }
            !response.isSuccess() -> {
                throw ApiException(
                    code = response.code,
                    message = response.message,
                    type = if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                )
            }
            else -> response.data ?: throw EmptyDataException("接口返回数据为空")
        }
    }.recoverCatching { error ->
        val logger = LoggerHolder.logger
        logger.setTag("API")
        logger.log(error)
        throw ExceptionFactory.toAppException(error)
    }
    @JvmName("requestAndCheckWithArgument") // SuspendCallContinuation calls it by this name
    suspend fun requestAndCheckWithArgument(
        period: RankPeriod,
        argument: String
    ): Result<RankUserInfo> = runCatching {
        // Same flow as requestWithArgument, reading getRankUserDetail and yielding RankUserInfo.
        val response = service.getRankUserDetail(period, argument)
        when {
            // Code 1001 is handed to the reporter first, then the call fails
            response.code == 1001 -> {
                val reporter = ErrorReporter.getInstance()
                reporter.showError(response.message)
                throw ApiErrorException(response.message)
            }
            !response.isSuccess() -> {
                throw ApiException(
                    code = response.code,
                    message = response.message,
                    type = if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                )
            }
            else -> response.data ?: throw EmptyDataException("接口返回数据为空")
        }
    }.recoverCatching { error ->
        val logger = LoggerHolder.logger
        // As in the other methods, 1001 errors are logged and converted here too, after the
        // reporter has already shown their message.
        logger.setTag("API")
        logger.log(error)
        throw ExceptionFactory.toAppException(error)
    }
}
