/*
 * Wraps the calls of the remote API held in api as Kotlin Result values, and reads agreement text
 * from the local database. Each network method follows the same steps: call the API, check code
 * 1001, and return the data when isSuccess() holds. Otherwise it throws, and recoverCatching logs
 * the error and replaces it with toAppException's result. doLiveAuth first uploads up to two
 * images at once through settings. fetchConfig passes a successful result to dispatchEvent, which
 * writes it through runner.withUserDb.
 */
package unnamed

import android.net.Uri
import atom.core.database.PlatformDatabase
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Each dependency has one use here: api serves every network call, database only the two agreement
 * reads, runner only dispatchEvent, and settings only the uploads in doLiveAuth.
 */
class AuthRepository @Inject constructor(
    private val api: PlaybackStore,
    private val database: PlatformDatabase,
    private val runner: UserSessionManager,
    val settings: ApiRepository2
) {

        /**
         * Every path ends in either the response's data or a failed Result, never a thrown
         * exception, because runCatching captures it and recoverCatching rethrows inside the
         * Result chain.
         */
        suspend fun authenticate(request: LoginRequest): Result<ApiNothing> = runCatching {
            val response = api.login(request)
            // Code 1001 goes to the session handler and always fails the call
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
            if (response.isSuccess()) {
                // A success response with null data still fails, with EmptyDataException, so
                // callers never receive a null payload.
                response.data ?: throw EmptyDataException("接口返回数据为空")
            } else {
                // The toast kind comes from response.type: type 2 gives ToastType.ALERT, and any
                // other value, such as 1 or 0, gives ToastType.TOAST.
                throw ApiException(
                    response.code, response.message,
                    if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                )
            }
        }.recoverCatching { e ->
            LogHolder.logger.setTag("API")
            // The tag is set right before each log call because the same LogHolder.logger is
            // retagged "AuthRepo" elsewhere in this class.
            LogHolder.logger.error(e)
            // Throwing inside recoverCatching makes the returned Result a failure that carries the
            // converted exception instead of the original one.
            throw toAppException(e)
        }

        /**
         * document is uploaded as the cover and realPhoto as the extra image, and a null Uri skips
         * its upload. A null guildId is sent as an empty string.
         */
        suspend fun doLiveAuth(
            type: UserType,
            guildId: Int?,
            mode: Int,
            document: Uri?,
            realPhoto: Uri?
        ): Result<ApiNothing> {
            return runCatching {
                LogHolder.logger.setTag("AuthRepo")
                LogHolder.logger.debug("Starting doLiveAuth: type=$type, guildId=$guildId, hasCover=${document != null}, hasExtra=${realPhoto != null}")
                // Both async uploads start before either is awaited, so they run concurrently. If
                // one getOrThrow throws, coroutineScope cancels the other and rethrows, and
                // runCatching turns that into a failed Result.
                val (coverUrl, extraUrl) = coroutineScope {
                    val coverUpload = document?.let { async { val r = settings.uploadFile(it, UploadScene.Auth).getOrThrow(); LogHolder.logger.setTag("AuthRepo"); LogHolder.logger.debug("Upload 'cover' finished. URL: $r"); r } }
                    val extraUpload = realPhoto?.let { async { val r = settings.uploadFile(it, UploadScene.Auth).getOrThrow(); LogHolder.logger.setTag("AuthRepo"); LogHolder.logger.debug("Upload 'extra' finished. URL: $r"); r } }
                    // With document set and realPhoto null, this yields Pair(coverUrl, null), so
                    // the request carries a null realPhoto.
                    Pair(coverUpload?.await(), extraUpload?.await())
                }
                // This is retagged because the upload coroutines set the same tag on the shared
                // logger, and they may have finished in either order.
                LogHolder.logger.setTag("AuthRepo")
                LogHolder.logger.debug("All necessary uploads completed. Proceeding with API request.")
                // The request is built only after both URLs exist. A guildId of 42 becomes "42".
                val request = LiveRequest(
                    type = type.value,
                    mode = mode,
                    document = coverUrl,
                    realPhoto = extraUrl,
                    guildId = guildId?.toString() ?: ""
                )
                val response = api.live(request)
                // Code 1001 goes to the session handler and always fails the call
                if (response.code == 1001) {
                    SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                    throw SessionExpiredException(response.message)
                }
                if (response.isSuccess()) {
                    response.data ?: throw EmptyDataException("接口返回数据为空")
                } else {
                    throw ApiException(response.code, response.message, if (response.type == 2) ToastType.ALERT else ToastType.TOAST)
                }
            }.recoverCatching { e ->
                LogHolder.logger.setTag("API")
                LogHolder.logger.error(e)
                throw toAppException(e)
            }
        }

        /**
         * This has the same response handling as authenticate, but it sends FormData through
         * api.uploadForm.
         */
        suspend fun submitForm(formData: FormData): Result<ApiNothing> {
            return runCatching {
                val response = api.uploadForm(formData)
                // Code 1001 goes to the session handler and always fails the call
                if (response.code == 1001) {
                    SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                    throw SessionExpiredException(response.message)
                }
                when {
                    response.isSuccess() -> response.data ?: throw EmptyDataException("接口返回数据为空")
                    else -> throw ApiException(
                        response.code, response.message,
                        if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                    )
                }
            }.recoverCatching { e ->
                LogHolder.logger.setTag("API")
                LogHolder.logger.error(e)
                throw toAppException(e)
            }
        }

        @JvmName("fetchConfig") // the name its Java continuation (ResumeContinuation3) calls
        suspend fun fetchConfig(): Result<ApprovalResult> {
            // This is the only method here with a side effect on success. onSuccess runs only when
            // the API call and its checks all passed.
            return runCatching {
                val response = api.allLiveAuthState()
                // Code 1001 goes to the session handler and always fails the call
                if (response.code == 1001) {
                    SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                    throw SessionExpiredException(response.message)
                }
                when {
                    response.isSuccess() -> response.data ?: throw EmptyDataException("接口返回数据为空")
                    else -> throw ApiException(
                        response.code, response.message, if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                    )
                }
            }.recoverCatching { e ->
                LogHolder.logger.setTag("API")
                LogHolder.logger.error(e)
                throw toAppException(e)
            }.onSuccess { result ->
                dispatchEvent(result)
            }
        }

        suspend fun getAnchorAgreement(): String {
            // A missing agreement row yields an empty string rather than null, so callers cannot
            // tell "absent" from "empty text".
            return database.agreementDao().getAgreement(AgreementType.ANCHOR_AGREEMENT) ?: ""
        }

        /**
         * This returns PersonIdentityAuthResult from api.personIdentityAuthResult, with the same
         * code 1001, empty-data and ApiException handling as the other calls.
         */
        suspend fun fetchUserInfo(): Result<PersonIdentityAuthResult> {
            return runCatching {
                val response = api.personIdentityAuthResult()
                // Code 1001 goes to the session handler and always fails the call
                if (response.code == 1001) {
                    SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                    throw SessionExpiredException(response.message)
                }
                when {
                    response.isSuccess() -> {
                        val data = response.data ?: throw EmptyDataException("接口返回数据为空")
                        data
                    }
                    else -> throw ApiException(
                        response.code,
                        response.message, 
                        if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                    )
                }
            }.recoverCatching { e ->
                LogHolder.logger.setTag("API")
                LogHolder.logger.error(e)
                throw toAppException(e)
            }
        }

        suspend fun getLiveAgreement(): String {
            // This matches getAnchorAgreement but reads AgreementType.LIVE_AGREEMENT, also falling
            // back to an empty string.
            return database.agreementDao().getAgreement(AgreementType.LIVE_AGREEMENT) ?: ""
        }

        /**
         * On success this returns the list from the response data. An empty list still counts as
         * success, and only null data fails.
         */
        suspend fun updateProfile(request: Request2): Result<List<AddressEntry>> {
            return runCatching {
                val response = api.profileUpdate(request)
                // Code 1001 goes to the session handler and always fails the call
                if (response.code == 1001) {
                    SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                    throw SessionExpiredException(response.message)
                }
                when {
                    response.isSuccess() -> response.data ?: throw EmptyDataException("接口返回数据为空")
                    else -> throw ApiException(
                        response.code, response.message,
                        if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                    )
                }
            }.recoverCatching { e ->
                LogHolder.logger.setTag("API")
                LogHolder.logger.error(e)
                throw toAppException(e)
            }
        }

        /**
         * Writes the four certification states to the database handed over by runner.withUserDb
         * (see verifyResponse).
         */
        suspend fun dispatchEvent(result: ApprovalResult) {
            // This suspends until the withUserDb block completes, which is what lets fetchConfig
            // wait for the write.
            runner.withUserDb<Unit> { db ->
                verifyResponse(db, result)
            }
        }

        /**
         * This returns UserInfo6 from api.yunZhangHuProtocol and follows the same success,
         * empty-data and error path as fetchUserInfo.
         */
        suspend fun fetchHomeData(): Result<UserInfo6> {
            return runCatching {
                val response = api.yunZhangHuProtocol()
                // Code 1001 goes to the session handler and always fails the call
                if (response.code == 1001) {
                    SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                    throw SessionExpiredException(response.message)
                }
                when {
                    response.isSuccess() -> response.data ?: throw EmptyDataException("接口返回数据为空")
                    else -> throw ApiException(
                        response.code, response.message,
                        if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                    )
                }
            }.recoverCatching { e ->
                LogHolder.logger.setTag("API")
                LogHolder.logger.error(e)
                throw toAppException(e)
            }
        }
    }
