/*
 * Fetches per-user data from remote services for a given id and reads one local flag from the
 * database. Nine suspend functions each build a request from the id, send it through apiService
 * or, for fetchProfile alone, rpcClient, and pass the response through the same when-chain inside
 * runCatching; recoverCatching then logs and converts any failure. Each function's return type is
 * inferred, so it is a Result of that endpoint's data type with nulls excluded. The functions
 * share no state with each other, so this class needs no particular calling order.
 */
package unnamed

import atom.core.database.PlatformDatabase
import javax.inject.Inject

/**
 * Each fetch method wraps one remote call in the same pipeline. It calls the service, maps code
 * 1001 to ApiErrorException, maps other unsuccessful responses to ApiException, and treats null
 * data as an error. Every failure is logged and converted through CommonUtils.toAppException.
 * Callers get a Result and must inspect it instead of catching.
 * (Its name here is UserApiRepository: ApiRepository.kt, the agent income's class, holds the name.)
 */
class UserApiRepository @Inject constructor(
    private val apiService: SettingsStore,
    private val rpcClient: ApiService4,
    private val database: PlatformDatabase,
    private val appConfig: UserSessionManager
) {
    suspend fun isImStateOn(): Boolean {
        // Elvis binds tighter than ==, so this reads as (read ?: 0) == 1: a missing setting counts
        // as 0 and returns false, and only a stored 1 returns true; 2 or -1 also give false.
        return database.settingDao().read(SettingKey.IM_STATE)?:0 == 1
    }

    /**
     * Returns a Result of getUserBasicInfo's data; runCatching turns any throw from the call or
     * from the when-chain into a failure instead of letting it propagate.
     */
    suspend fun fetchData(id: String) =
        runCatching {
            val r = apiService.getUserBasicInfo(UidRequest(id))
            when {
                // Checked before isSuccess, so a 1001 response is reported through MessageQueue
                // and raised as ApiErrorException whatever isSuccess says, and it never reaches
                // the ApiException branch.
                r.code == 1001 -> {
                    MessageQueue.getInstance().showError(r.message)
                    throw ApiErrorException(r.message)
                }
                !r.isSuccess -> {
                    // Only type 2 picks ALERT; any other value, such as 0 or 1, falls back to
                    // TOAST, and the choice travels inside the ApiException.
                    val toastType = if (r.type == 2) ToastType.ALERT
                        else ToastType.TOAST
                    throw ApiException(r.code, r.message, toastType)
                }
                else -> r.data ?: throw EmptyDataException("接口返回数据为空")
            }
        }.recoverCatching {
            // log the failure, then surface it as the app's own exception type
            AppLogger.tag("API")
            AppLogger.error(it)
            // recoverCatching runs only on failure and passes a success through untouched;
            // throwing here keeps the Result a failure, now holding the converted exception, and
            // an exception raised by toAppException itself would become the failure instead.
            throw CommonUtils.toAppException(it)
        }

    /**
     * This is the only fetch that goes through rpcClient with a ChannelRequest; every other fetch
     * uses apiService.
     */
    suspend fun fetchProfile(id: String) =
        runCatching {
            val r = rpcClient.fetchHvResource(ChannelRequest(id))
            when {
                r.code == 1001 -> {
                    MessageQueue.getInstance().showError(r.message)
                    throw ApiErrorException(r.message)
                }
                !r.isSuccess -> {
                    val toastType = if (r.type == 2) ToastType.ALERT
                        else ToastType.TOAST
                    throw ApiException(r.code, r.message, toastType)
                }
                else -> r.data ?: throw EmptyDataException("接口返回数据为空")
            }
        }.recoverCatching {
            AppLogger.tag("API")
            AppLogger.error(it)
            throw CommonUtils.toAppException(it)
        }

    /**
     * Each fetch repeats the whole pipeline inline, so a change to the 1001 handling or the toast
     * rule must be made in all nine functions to keep them alike.
     */
    suspend fun fetchInfo(id: String) =
        runCatching {
            val r = apiService.getGiftWall(UidRequest(id))
            when {
                r.code == 1001 -> {
                    MessageQueue.getInstance().showError(r.message)
                    throw ApiErrorException(r.message)
                }
                !r.isSuccess -> {
                    val toastType = if (r.type == 2) ToastType.ALERT
                        else ToastType.TOAST
                    throw ApiException(r.code, r.message, toastType)
                }
                else -> r.data ?: throw EmptyDataException("接口返回数据为空")
            }
        }.recoverCatching {
            AppLogger.tag("API")
            AppLogger.error(it)
            throw CommonUtils.toAppException(it)
        }

    /**
     * Sends an ActionRequest rather than a UidRequest; the same id string is wrapped either way.
     */
    suspend fun fetchUser(id: String) =
        runCatching {
            val r = apiService.sendAction(ActionRequest(id))
            when {
                r.code == 1001 -> {
                    MessageQueue.getInstance().showError(r.message)
                    throw ApiErrorException(r.message)
                }
                !r.isSuccess -> {
                    val toastType = if (r.type == 2) ToastType.ALERT
                    else ToastType.TOAST
                    throw ApiException(r.code, r.message, toastType)
                }
                else -> r.data ?: throw EmptyDataException("接口返回数据为空")
            }
        }.recoverCatching {
            AppLogger.tag("API")
            AppLogger.error(it)
            throw CommonUtils.toAppException(it)
        }

    suspend fun fetchStatus(id: String) =
        runCatching {
            val r = apiService.getRelationInfo(UidRequest(id))
            when {
                // The message is handed to MessageQueue before the throw, so it is shown even if
                // the caller ignores the failed Result.
                r.code == 1001 -> {
                    MessageQueue.getInstance().showError(r.message)
                    throw ApiErrorException(r.message)
                }
                !r.isSuccess -> {
                    val toastType = if (r.type == 2) ToastType.ALERT
                    else ToastType.TOAST
                    throw ApiException(r.code, r.message, toastType)
                }
                else -> r.data ?: throw EmptyDataException("接口返回数据为空")
            }
        }.recoverCatching {
            AppLogger.tag("API")
            AppLogger.error(it)
            throw CommonUtils.toAppException(it)
        }

    /**
     * The Result type follows getUserGallery's data type, so changing that response model changes
     * this function's signature for every caller.
     */
    suspend fun fetchSettings(id: String) =
        runCatching {
            val r = apiService.getUserGallery(UidRequest(id))
            when {
                r.code == 1001 -> {
                    MessageQueue.getInstance().showError(r.message)
                    throw ApiErrorException(r.message)
                }
                !r.isSuccess -> {
                    val toastType = if (r.type == 2) ToastType.ALERT
                    else ToastType.TOAST
                    throw ApiException(r.code, r.message, toastType)
                }
                else -> r.data ?: throw EmptyDataException("接口返回数据为空")
            }
        }.recoverCatching {
            AppLogger.tag("API")
            AppLogger.error(it)
            throw CommonUtils.toAppException(it)
        }

    /**
     * An absent payload is rejected here like everywhere else: a null data field yields
     * EmptyDataException, not an empty or default state.
     */
    suspend fun fetchConfig(id: String) =
        runCatching {
            val r = apiService.getUserLiveState(UidRequest(id))
            when {
                r.code == 1001 -> {
                    MessageQueue.getInstance().showError(r.message)
                    throw ApiErrorException(r.message)
                }
                !r.isSuccess -> {
                    val toastType = if (r.type == 2) ToastType.ALERT
                    else ToastType.TOAST
                    throw ApiException(r.code, r.message, toastType)
                }
                else -> r.data ?: throw EmptyDataException("接口返回数据为空")
            }
        }.recoverCatching {
            AppLogger.tag("API")
            AppLogger.error(it)
            throw CommonUtils.toAppException(it)
        }

    /**
     * Returns whatever getFanBaseInfo's data holds; no empty-list default is substituted when data
     * is null.
     */
    suspend fun fetchList(id: String) =
        runCatching {
            val r = apiService.getFanBaseInfo(UidRequest(id))
            when {
                r.code == 1001 -> {
                    MessageQueue.getInstance().showError(r.message)
                    throw ApiErrorException(r.message)
                }
                !r.isSuccess -> {
                    val toastType = if (r.type == 2) ToastType.ALERT
                    else ToastType.TOAST
                    throw ApiException(r.code, r.message, toastType)
                }
                else -> r.data ?: throw EmptyDataException("接口返回数据为空")
            }
        }.recoverCatching {
            AppLogger.tag("API")
            AppLogger.error(it)
            throw CommonUtils.toAppException(it)
        }

    /**
     * Uses ActionRequest like fetchUser but calls submitAction instead of sendAction; both go
     * through apiService.
     */
    suspend fun fetchDetail(id: String) =
        runCatching {
            val r = apiService.submitAction(ActionRequest(id))
            when {
                r.code == 1001 -> {
                    MessageQueue.getInstance().showError(r.message)
                    throw ApiErrorException(r.message)
                }
                !r.isSuccess -> {
                    val toastType = if (r.type == 2) ToastType.ALERT
                    else ToastType.TOAST
                    throw ApiException(r.code, r.message, toastType)
                }
                else -> r.data ?: throw EmptyDataException("接口返回数据为空")
            }
        }.recoverCatching {
            AppLogger.tag("API")
            AppLogger.error(it)
            throw CommonUtils.toAppException(it)
        }
}
