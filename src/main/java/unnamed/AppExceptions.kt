package unnamed

/** A permission the job needs is missing. */
class PermissionException @JvmOverloads constructor(message: String?, cause: Throwable? = null) :
    AppException2(message, -3, ToastType.TOAST, cause, null)

/** A file or resource that was asked for does not exist. */
class ResourceNotFoundException @JvmOverloads constructor(message: String?, cause: Throwable? = null) :
    AppException2(message, -5, ToastType.TOAST, cause, null)

/** An argument or state check failed; [code] is the caller's. */
class ValidationException @JvmOverloads constructor(message: String?, code: Int = -7, cause: Throwable? = null) :
    AppException2(message, code, ToastType.TOAST, cause, null)

/** A failure told to the user by its message alone. */
class MsgException(message: String?) : Exception(message)

/** Any other failure. */
class UnknownException @JvmOverloads constructor(message: String?, cause: Throwable? = null) :
    AppException2(message, -1, ToastType.TOAST, cause, null)

/** This failure as the app's exception type (see [CommonUtils.toAppException]). */
fun Throwable.toAppException(): AppException2 = CommonUtils.toAppException(this)

/** The same mapping under the names the repositories call. */
fun wrapException(e: Throwable): AppException2 = CommonUtils.toAppException(e)
fun mapException(e: Throwable): AppException2 = CommonUtils.toAppException(e)
fun mapApiError(e: Throwable): AppException2 = CommonUtils.toAppException(e)
@JvmName("toAppExceptionOf")
fun toAppException(e: Throwable): AppException2 = CommonUtils.toAppException(e)
