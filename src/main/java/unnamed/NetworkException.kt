package unnamed

/** A request that failed on the way: no network, a timeout, a broken connection or an unknown status. */
class NetworkException @JvmOverloads constructor(message: String?, cause: Throwable? = null) :
    AppException2(message, -1, ToastType.TOAST, cause, null)
