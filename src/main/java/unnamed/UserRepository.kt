/*
 * Wraps remote user calls in Result, turning error responses into typed exceptions and caching
 * fetched info for a paged view. Both suspend methods apply the same checks. Code 1001 is shown
 * through ErrorReporter and raised as NaoException. Any other non-success becomes CXException, and
 * null data becomes ServiceUnavailableException. Every failure is then logged under the API tag
 * and converted with toAppException. refreshInfo also replaces the stored row for the id, which is
 * the row createPager's paging source reads.
 */
package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import atom.core.database.PlatformDatabase
import javax.inject.Inject

class UserRepository @Inject constructor(
    private val remoteApi: UserRemoteApi,
    private val database: PlatformDatabase,
) {

    /**
     * Fetches the info for [userId], logs and converts any failure, and on success
     * updates the local rows for that id.
     */
    suspend fun refreshInfo(userId: Int): Result<UserInfo> {
        return runCatching {
            val response = remoteApi.submitAction(ActionRequest(userId))
            // Code 1001 is reported through ErrorReporter before failing.
            if (response.code == 1001) {
                ErrorReporter.getInstance().showError(response.message)
                throw NaoException(response.message)
            }
            if (!response.isSuccess) {
                // A type of 2 selects an alert prompt, and any other type selects a toast.
                throw CXException(
                    response.code,
                    response.message,
                    if (response.type == 2) PromptType.ALERT else PromptType.TOAST,
                )
            }
            response.data ?: throw ServiceUnavailableException("接口返回数据为空")
        }.recoverCatching {
            Logger.setTag("API")
            Logger.errorCause(it)
            throw it.toAppException()
        }.onSuccess {
            // Runs only on success; replaces the stored rows for userId that the pager reads.
            database.infoDao().deleteById(userId)
            database.infoDao().insert(InfoEntity(userId = userId, uid = it.uid))
        }
    }

    /**
     * Each paging source lists only the rows for userId, in pages of 10 items.
     */
    fun createPager(userId: Int) = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = { database.infoDao().pagingSource(userId) },
    )

    /**
     * Follows the same checks as refreshInfo but writes nothing locally. On success, the Result
     * holds the returned data.
     */
    suspend fun updateNickname(userId: Int, nickname: String): Result<String> {
        return runCatching {
            val response = remoteApi.submitNickname(NicknameRequest(userId, nickname))
            if (response.code == 1001) {
                ErrorReporter.getInstance().showError(response.message)
                throw NaoException(response.message)
            }
            if (!response.isSuccess) {
                throw CXException(
                    response.code,
                    response.message,
                    if (response.type == 2) PromptType.ALERT else PromptType.TOAST,
                )
            }
            response.data ?: throw ServiceUnavailableException("接口返回数据为空")
        }.recoverCatching {
            Logger.setTag("API")
            Logger.errorCause(it)
            throw it.toAppException()
        }
    }
}
