package unnamed

/** What CommonUtils.toAppException maps a failure to: a message for the user, shown as a toast. */
class NetworkException @JvmOverloads constructor(message: String?, cause: Throwable? = null) :
    AppException2(message, -2, ToastType.TOAST, cause, null)

class PermissionException(message: String?, cause: Throwable?) : AppException2(message, -5, ToastType.TOAST, cause, null)

class ResourceNotFoundException(message: String?, cause: Throwable?) :
    AppException2(message, -8, ToastType.TOAST, cause, null)

class ValidationException(message: String?, code: Int, cause: Throwable?) :
    AppException2(message, code, ToastType.TOAST, cause, null)

class UnknownException(message: String?, cause: Throwable?) : AppException2(message, -1, ToastType.TOAST, cause, null)
