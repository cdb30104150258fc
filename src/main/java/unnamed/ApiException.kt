package unnamed

/** A backend answer that is not a success: its code, message and how to show it. */
open class ApiException @JvmOverloads constructor(
    code: Int,
    message: String?,
    type: ToastType = ToastType.TOAST,
    cause: Throwable? = null,
) : AppException2(message, code, type, cause, null) {
    companion object {
        fun ApiCustomException(code: Int, message: String?, type: ToastType) = ApiException(code, message, type)
        fun ApiErrorException(message: String?) = unnamed.ApiErrorException(message)
        fun EmptyDataException(message: String?) = unnamed.EmptyDataException(message)

        /** The constructor as the callers that name its third argument toastType call it. */
        operator fun invoke(code: Int, message: String?, toastType: ToastType) = ApiException(code, message, toastType)

        /** The constructor as ListViewModel3 names its arguments ([marker] only tells this form from the one above). */
        operator fun invoke(code: Int, displayMessage: String?, catchType: ToastType, marker: Unit = Unit) =
            ApiException(code, displayMessage, catchType)
    }
}

/** Code 1001, or no session: the user has to log in again. */
class ApiErrorException @JvmOverloads constructor(message: String? = null) :
    ApiException(1001, message, ToastType.RELOGIN)

class SessionExpiredException(message: String?) : ApiException(1001, message, ToastType.RELOGIN)

/** A success without data, or data that could not be read. */
class EmptyDataException @JvmOverloads constructor(message: String?, cause: Throwable? = null) :
    ApiException(-4, message, ToastType.TOAST, cause)

/** The same exceptions under the names the other files use. */
typealias TokenExpiredException = SessionExpiredException
typealias AuthExpiredException = SessionExpiredException
typealias InterceptedResponseException = SessionExpiredException
typealias ApiCodeException = ApiException
typealias ServerCodeException = ApiException
typealias ServerApiException = ApiException
typealias ApiDataException = EmptyDataException
