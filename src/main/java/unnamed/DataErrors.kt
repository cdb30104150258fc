package unnamed

/** The exceptions and prompt type of [ApiException.kt] under the names the repositories of the data part use. */
typealias NaoException = ApiErrorException
typealias CXException = ApiException
typealias ServiceUnavailableException = EmptyDataException
typealias PromptType = ToastType
typealias HttpErrorException = ApiErrorException
typealias XdMaintenanceException = ApiErrorException

/** [toAppException] as ApiRepository calls it. */
fun Throwable.convertException(): AppException2 = toAppException()
