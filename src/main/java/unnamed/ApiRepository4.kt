/*
 * Fetches an Admin for a customer with one paged query, turns error codes and missing data into
 * exceptions, logs and converts any failure, and only on success writes the customer id through
 * the dispatcher's user database block.
 */
package unnamed

import javax.inject.Inject

class ApiRepository4 @Inject constructor(
    private val client: RequestExecutor,
    private val dispatcher: TaskExecutor
) {
    suspend fun loadItem(customerId: Int): Result<Admin> {
        val result: Result<Admin> = runCatching {
            val response = client.submitCxPaged(AgentInfoQuery(customerId))
            when {
                // Code 1001 is reported through ErrorReporter before failing.
                response.code == 1001 -> {
                    ErrorReporter.instance().showError(response.message)
                    throw ApiErrorException(response.message)
                }
                // Any other failed response throws ApiException; response type 2 asks for an
                // alert, every other type a toast.
                !response.isSuccess -> {
                    throw ApiException(
                        code = response.code,
                        message = response.message,
                        type = if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                    )
                }
                response.data != null -> response.data!!
                else -> throw EmptyDataException("接口返回数据为空")
            }
        }.recoverCatching { throwable ->
            Logger.setTag("API")
            Logger.errorCause(throwable)
            // Throwing inside recoverCatching keeps the Result a failure that now holds the
            // converted exception.
            throw ExceptionFactory.toAppException(throwable)
        }

        result.onSuccess { data ->
            dispatcher.withUserDb {
                id = customerId
            }
        }
        return result
    }
}
