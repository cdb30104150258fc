/*
 * Passes agent API calls through; fetchResult requests union income for a start/end range and
 * returns it as a Result. Failures raised inside runCatching, including the checks thrown on the
 * response, reach recoverCatching, which logs them and rethrows the converted exception, so the
 * Result holds that instead.
 */
package unnamed

import javax.inject.Inject

// 真正请求数据的仓库层
class ApiRepository @Inject constructor(
    private val client: AgentApi
) {
    /** The agent API, as the guild streamer search (KeywordSearchCollector) reads it. */
    val api: AgentApi get() = client

    /** One page of the guild's streamers' income (TimeRangeSearchLambda). */
    suspend fun getRemoteSlavesIncome(query: RemoteSlavesQuery) = client.getRemoteSlavesIncome(query)

    suspend fun fetchResult(
        startTime: String,
        endTime: String
    ): Result<Any> = runCatching {
        val response =  client.getRemoteUnionIncome(IncomeByDayRangeRequest(startTime, endTime))
        // Code 1001 is checked before the success test, so it is reported and never becomes an
        // ApiException.
        if (response.code == 1001) {
            ErrorReporter.getInstance().reportError(response.msg)
            throw HttpErrorException(response.msg)
        }
        when {
            !response.isSuccess() -> {
                val toastType =
                    if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                throw ApiException(response.code, response.msg, toastType)
            }
            else -> response.data ?: throw EmptyDataException("接口返回数据为空")
        }
    }.recoverCatching {
        val logger = AppLogger.instance
        logger.tag("API")
        logger.log(it)
        throw it.convertException()
    }
}
