/*
 * Reads and edits the locally stored logged accounts through the Room database, and fetches a
 * user's basic info from the remote API to save a session. Both write paths turn any failure into
 * a false return instead of throwing.
 */
package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import atom.core.database.PlatformDatabase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AccountRepository @Inject constructor(
    val database: PlatformDatabase,
    val settings: UserSessionManager,
    val apiService: SettingsStore,
) {
    val offlineMode: Boolean = settings.initialized

    /**
     * Re-runs the query and emits a fresh list whenever the t_logged_accounts table changes. The
     * query gets the negation of offlineMode.
     */
    val loggedAccountsFlow: Flow<List<LoggedAccount>> = createFlow(
        database,
        false,
        arrayOf("t_logged_accounts"),
        LoggedAccountsQuery(!offlineMode),
    )

    /**
     * Runs the delete as a write inside a transaction and returns true only if nothing was thrown.
     */
    suspend fun removeLoggedAccount(account: String): Boolean {
        return runCatching {
            performSuspending(
                database,
                false,
                true,
                DeleteLoggedAccountQuery(account, !offlineMode),
            )
        }.isSuccess
    }

    suspend fun fetchAndStoreAccount(
        uid: String,
        password: String,
    ): Boolean {
        val result = runCatching {
            val response = (apiService as UserRemoteApi).getUserBasicInfo(UidRequest(uid))
            // 业务码 1001 先交给拦截器处理，再以失败结束
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw InterceptedResponseException(response.message)
            }
            if (!response.isSuccess()) {
                val mode = if (response.displayType == 2) ErrorDisplayMode.ALERT else ErrorDisplayMode.TOAST
                throw ApiException(response.code, response.message, mode)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching { error ->
            val logger = AppLogger.instance
            logger.tag("API")
            logger.log(error)
            // Throwing here keeps the result a failure, so each error is logged once and then
            // makes the method return false below.
            throw CommonUtils.toAppException(error)
        }
        val response = result.getOrElse { return false }
        // Runs only after a successful response. The password argument is stored as the token.
        settings.saveSession(
            userId = uid,
            token = password,
            username = response.nickname,
            countryCode = response.countryCode,
            phone = response.account,
        )
        return true
    }
}
