/*
 * Wraps FanBaseApi calls in two forms: a Pager that loads joined fan bases ten per page by page
 * number, and five suspend requests that all handle responses the same way. Each request sends one
 * request object, then reads the response in a fixed order: code 1001 shows the message through
 * MessageQueue and fails, success with data yields that data, and any other code fails with an
 * ApiException. Every thrown exception is logged under the "API" tag and converted with
 * toAppException. The requests share no state beyond the injected api.
 */
package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every request method returns Result and throws nothing but cancellation; all failures, including the code 1001
 * case, come back as Result.failure.
 */
class PageRepository @Inject constructor(
    val api: FanBaseApi,
) {
    // 分页数据流
    val pager = Pager(
        PagingConfig(pageSize = 10)
    ) {
        // Pager calls this factory for a fresh IndexPagingSource whenever paging starts or is
        // invalidated; the page number it receives goes straight into JoinedRequest.
        IndexPagingSource { page: Int ->
            api.fetchJoinedFanBases(JoinedRequest(page))
        }
    }

    suspend fun submitRequest(actionType: String, payload: String): Result<Any?> {
        return try {
            val response = api.postAction(ActionRequest4(actionType, payload))
            // The 1001 branch is tested before isSuccess(), so it takes precedence whatever
            // isSuccess() checks.
            when {
                response.code == 1001 -> {
                    // The message is shown here as well as carried in the failure, so callers
                    // receive an already-displayed error.
                    MessageQueue.instance.showError(response.message)
                    throw ApiErrorException(response.message)
                }
                response.isSuccess() -> {
                    // A successful response with null data is still turned into a failure by the
                    // catch below.
                    val data = response.data ?: throw EmptyDataException("接口返回数据为空")
                    Result.success(data)
                }
                else -> {
                    // The toast kind comes from response.type: 2 gives ToastType.ALERT, and any
                    // other value, e.g. 0 or 1, gives ToastType.TOAST.
                    throw ApiException(
                        response.code, 
                        response.message, 
                        if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                    )
                }
            }
        } catch (e: CancellationException) {
            // Caught before Throwable so coroutine cancellation propagates instead of being
            // wrapped into Result.failure.
            throw e
        } catch (e: Throwable) {
            // 记录日志并转换为应用异常
            runCatching {
                L.tag("API")
                L.d(e)
                // Throwing inside runCatching is what builds the result: it returns Result.failure
                // holding e.toAppException(), including for the exceptions thrown in the try
                // above.
                throw e.toAppException()
            }
        }
    }

    suspend fun createGroup(groupName: String, intro: String): Result<Any?> {
        return try {
            // Only an empty name is rejected, before any network call; a blank name such as " " is
            // still sent.
            if (groupName.isEmpty()) throw IllegalArgumentException("真爱团名称不可为空")
            // Response handling matches submitRequest.
            val response = api.createGroup(RecordRequest(groupName, intro))
            when {
                response.code == 1001 -> {
                    MessageQueue.instance.showError(response.message)
                    throw ApiErrorException(response.message)
                }
                response.isSuccess() -> Result.success(response.data ?: throw EmptyDataException("接口返回数据为空"))
                else -> throw ApiException(response.code, response.message, if (response.type == 2) ToastType.ALERT else ToastType.TOAST)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            runCatching {
                L.tag("API")
                L.d(e)
                throw e.toAppException()
            }
        }
    }

    suspend fun queryInfo(name: String): Result<List<FanBaseCombo>> {
        return try {
            // Only the name varies per call; the first argument is always 0.
            val res = api.fetchCombos(CombosRequest(0, name))
            when {
                res.code == 1001 -> {
                    MessageQueue.instance.showError(res.message)
                    throw ApiErrorException(res.message)
                }
                res.isSuccess() -> Result.success(res.data ?: throw EmptyDataException("接口返回数据为空"))
                else -> throw ApiException(res.code, res.message, if (res.type == 2) ToastType.ALERT else ToastType.TOAST)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            runCatching {
                L.tag("API")
                L.d(e)
                throw e.toAppException()
            }
        }
    }

    /** [DelegateSuspendContinuation] resumes it under this name. */
    @JvmName("queryMembers")
    suspend fun queryMembers(ownerId: String): Result<FanBaseInfo> {
        return try {
            // The owner id is sent with a fixed 0; handling matches the other requests, yielding
            // FanBaseInfo on success.
            val res = api.fetchInfo(GetInfoRequest(0, ownerId))
            when {
                res.code == 1001 -> {
                    MessageQueue.instance.showError(res.message)
                    throw ApiErrorException(res.message)
                }
                res.isSuccess() -> Result.success(res.data ?: throw EmptyDataException("接口返回数据为空"))
                else -> throw ApiException(res.code, res.message, if (res.type == 2) ToastType.ALERT else ToastType.TOAST)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            runCatching {
                L.tag("API")
                L.d(e)
                throw e.toAppException()
            }
        }
    }

    suspend fun loadItem(index: Int): Result<Any?> {
        return try {
            // The index is the only request field; response handling is the same as submitRequest.
            val res = api.postCommand(CommandRequest(index))
            when {
                res.code == 1001 -> {
                    MessageQueue.instance.showError(res.message)
                    throw ApiErrorException(res.message)
                }
                res.isSuccess() -> Result.success(res.data ?: throw EmptyDataException("接口返回数据为空"))
                else -> throw ApiException(res.code, res.message, if (res.type == 2) ToastType.ALERT else ToastType.TOAST)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            runCatching {
                L.tag("API")
                L.d(e)
                throw e.toAppException()
            }
        }
    }
}
