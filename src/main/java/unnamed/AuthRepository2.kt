/*
 * Runs login and account requests through the API client, turns each response into a Result, and
 * on a usable login stores the session and a LoggedAccount row. login and loginAndLoadProfile both
 * call the login endpoint. login hands a success to saveLoginData, while loginAndLoadProfile does
 * the same saving inline and reports a LoginStep. When a login asks for verification, the uid is
 * kept in the account field, which fetchAccountInfo later sends, so that call relies on an earlier
 * login having set it. Most calls share one check order: code 1001 triggers the global
 * session-expired handler, other failures become ApiException, and null data raises
 * EmptyDataException.
 */
package unnamed

import atom.core.database.PlatformDatabase
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement

/**
 * 登录与账号信息仓库：调用接口并把会话、账号写入本地。
 */
class AuthRepository2 @Inject constructor(
    private val api: ApiClient2,
    private val userDataSource: SettingsStore,
    private val database: PlatformDatabase,
    private val settings: UserSessionManager
) {
    // 需要验证时记录下的 uid，fetchAccountInfo 会用到
    private var account = ""

    /**
     * Failures inside the block are logged under the API tag and rethrown after conversion by
     * CommonUtils.toAppException, so a failed Result holds the converted exception.
     */
    suspend fun login(payload: Map<String, String>): Result<LoginResponse> {
        val result: Result<LoginResponse> = runCatching {
            val response = api.login(payload)
            // 1001 先交给全局处理器，再以异常结束
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                // showType 2 selects an alert, and any other value, including 0, falls back to a
                // toast.
                val displayType = if (response.showType == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                throw ApiException(response.code, response.message, displayType)
            }
            response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
        }.recoverCatching {
            LogHolder.tag("API")
            LogHolder.error(it)
            throw CommonUtils.toAppException(it)
        }
        // saveLoginData runs only on success and sits outside runCatching, so an exception while
        // saving reaches the caller instead of becoming a failed Result.
        result.onSuccess { saveLoginData(it) }
        return result
    }

    /**
     * verifyType is checked before needBind, so verifyType 1 with needBind 1 takes the verify
     * branch. That branch only records the uid. needBind above 0 stores nothing, and only the
     * remaining case saves a session and an account row.
     */
    suspend fun saveLoginData(data: LoginResponse) {
        when {
            data.verifyType > 0 -> account = data.uid
            data.needBind > 0 -> Unit
            else -> {
                // Read before saveSession, so isCurrent reflects the state before this login: a
                // store that was not yet initialized gives isCurrent true.
                val hasData = settings.initialized
                val token = data.credentials.token
                // A provisional session with empty account type and status is saved before the
                // profile request. It is overwritten below when the profile loads and stays as is
                // when the profile cannot be read.
                settings.saveSession(data.uid, token, "", "", data.loginName)

                // Suspends for 500 ms, without blocking the thread, between saving the session and
                // requesting the profile.
                delay(500.milliseconds)

                // Profile errors are logged and converted as in login. getOrNull then turns any
                // failure into null, so the login still succeeds and a reduced row is written.
                val info = runCatching {
                    val response = userDataSource.getUserBasicInfo(UidRequest(data.uid))
                    if (response.code == 1001) {
                        SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                        throw SessionExpiredException(response.message)
                    }
                    if (!response.isSuccess()) {
                        val displayType = if (response.showType == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
                        throw ApiException(response.code, response.message, displayType)
                    }
                    response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
                }.recoverCatching {
                    LogHolder.tag("API")
                    LogHolder.error(it)
                    throw CommonUtils.toAppException(it)
                }.getOrNull()

                if (info != null) {
                    database.entityUpsert.upsertInTransaction(
                        LoggedAccount(
                            isCurrent = !hasData,
                            uid = info.uid,
                            account = info.account,
                            nickname = info.nickname,
                            avatarUrl = info.statistics.player.avatarUrl,
                            token = token,
                            accountType = info.accountType
                        )
                    )
                    settings.saveSession(info.uid, token, info.accountType, info.status.toString(), info.loginName)
                } else {
                    // Without a profile, only uid, token and isCurrent are set, and the other
                    // fields keep LoggedAccount's defaults.
                    database.entityUpsert.upsertInTransaction(
                        LoggedAccount(
                            isCurrent = !hasData,
                            uid = data.uid,
                            token = token,
                        )
                    )
                }
            }
        }
    }

    /**
     * Unlike login, this path has no 1001 handling, logging, conversion or delay. A failed profile
     * request fails the whole Result after the provisional session has already been saved.
     */
    suspend fun loginAndLoadProfile(payload: Map<String, String>): Result<LoginStep> = runCatching {
        val response = api.login(payload)
        if (!response.isSuccess()) {
            throw ApiException(response.code, response.message)
        }
        val loginData = response.data
            ?: throw EmptyDataException("\u767b\u5f55\u63a5\u53e3\u6570\u636e\u4e3a\u7a7a")
        val verifyType = loginData.verifyType
        // Returns the stored uid with the verify type, so the caller can go on to
        // fetchAccountInfo.
        if (verifyType > 0) {
            account = loginData.uid
            LoginStep.Verify(account, verifyType)
        } else if (loginData.needBind > 0) {
            LoginStep.Bind
        } else {
            val hasData = settings.initialized
            val token = loginData.credentials.token

            settings.saveSession(loginData.uid, token, "", "", loginData.loginName)

            val userResponse = userDataSource.getUserBasicInfo(UidRequest(loginData.uid))
            if (!userResponse.isSuccess()) {
                throw ApiException(userResponse.code, userResponse.message)
            }
            val info = userResponse.data
                ?: throw EmptyDataException("\u7528\u6237\u4fe1\u606f\u63a5\u53e3\u4fe1\u606f\u4e3a\u7a7a")

            database.entityUpsert.upsertInTransaction(
                LoggedAccount(
                    isCurrent = !hasData,
                    uid = info.uid,
                    account = info.account,
                    nickname = info.nickname,
                    avatarUrl = info.statistics.player.avatarUrl,
                    token = token,
                    accountType = info.accountType
                )
            )

            settings.saveSession(info.uid, token, info.accountType, info.status.toString(), info.loginName)

            // The step comes from the login data's status, not the profile's: 0 gives Done and any
            // other value gives Failed. The session and account row are stored in both cases.
            if (loginData.status == 0) LoginStep.Done else LoginStep.Failed
        }
    }

    /**
     * Posts the payload as JSON on the IO dispatcher and decodes the body as ApiResponse of
     * JsonElement, so the returned data is untyped JSON. Errors go through the same checks,
     * logging and conversion as login.
     */
    suspend fun completeUserInfo(payload: CompleteUserInfoRequest): Result<Any> = runCatching {
        val response = withContext(Dispatchers.IO) {
            api.httpClient.post("api/api/v1/user/complete_user_info") {
                contentType(ContentType.Application.Json)
                setBody(payload)
            }.body<ApiResponse<JsonElement>>()
        }
        if (response.code == 1001) {
            SessionExpiredHandler.getInstance().onSessionExpired(response.message)
            throw SessionExpiredException(response.message)
        }
        if (!response.isSuccess()) {
            val displayType = if (response.showType == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
            throw ApiException(response.code, response.message, displayType)
        }
        response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
    }.recoverCatching {
        LogHolder.tag("API")
        LogHolder.error(it)
        throw CommonUtils.toAppException(it)
    }

    @JvmName("fetchAccountInfo")
    suspend fun fetchAccountInfo(): Result<ApiNothing> = runCatching {
        // Sends the uid recorded by a verify-type login. If no such login ran on this instance,
        // account still holds its initial value.
        val response = api.submit(UidRequest(account))
        if (response.code == 1001) {
            SessionExpiredHandler.getInstance().onSessionExpired(response.message)
            throw SessionExpiredException(response.message)
        }
        if (!response.isSuccess()) {
            val displayType = if (response.showType == 2) ErrorDisplayType.ALERT else ErrorDisplayType.TOAST
            throw ApiException(response.code, response.message, displayType)
        }
        response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
    }.recoverCatching {
        LogHolder.tag("API")
        LogHolder.error(it)
        throw CommonUtils.toAppException(it)
    }
}
