/*
 * Calls two ApiService endpoints and turns each response into a Result that carries either its
 * data or a failure. Both methods follow one path. A 1001 code shows the message through
 * ErrorPresenter and fails. Any other unsuccessful response fails with its code, message and
 * display mode. Missing data fails as empty. Every failure is logged under the API tag and
 * rethrown after toAppException converts it.
 */
package unnamed

import atom.core.database.PlatformDatabase
import javax.inject.Inject

class RemoteRequester @Inject constructor(
    val api: ApiService,
    private val database: PlatformDatabase
) {
    suspend fun fetchById(id: Int): Result<LiveUserResponse> {
        return runCatching {
            val result = api.getAgentInfo(ActionRequest(id))
            if (result.code == 1001) {
                ErrorPresenter.getInstance().showError(result.message)
                throw ApiErrorException(result.message)
            }
            if (!result.isSuccess) {
                // A showType of 2 selects an alert, and any other value selects a toast.
                val mode = if (result.showType == 2) ErrorDisplayMode.ALERT else ErrorDisplayMode.TOAST
                throw ServerCodeException(result.code, result.message, mode)
            }
            result.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching { e ->
            val logger = LogHolder.logger
            logger.setTag("API")
            logger.errorCause(e)
            // Throwing inside recoverCatching keeps the Result failed, now holding the converted
            // exception.
            throw e.toAppException()
        }
    }

    suspend fun sendValue(period: Period): Result<HourRankResponse> {
        return runCatching {
            val result = api.getStreamerRanks(LevelBonusQuery(period.value))
            if (result.code == 1001) {
                ErrorPresenter.getInstance().showError(result.message)
                throw ApiErrorException(result.message)
            }
            if (!result.isSuccess) {
                val mode = if (result.showType == 2) ErrorDisplayMode.ALERT else ErrorDisplayMode.TOAST
                throw ServerCodeException(result.code, result.message, mode)
            }
            result.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching { e ->
            val logger = LogHolder.logger
            logger.setTag("API")
            logger.errorCause(e)
            throw e.toAppException()
        }
    }
}
