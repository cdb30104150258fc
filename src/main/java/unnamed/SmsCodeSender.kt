/*
 * Submits a form request built from the session's phone number and country code plus an action the
 * caller supplies. Error responses and empty data are turned into thrown app exceptions, which end
 * up inside the returned Result. A second method reads the delete-account agreement text from the
 * local database.
 */
package unnamed

import atom.core.database.PlatformDatabase
import javax.inject.Inject

class SmsCodeSender @Inject constructor(
    val smsService: AuthApi,
    val userState: UserSessionManager,
    val database: PlatformDatabase
) {

    /**
     * Read once at construction, so a later login or logout does not change it. Without a
     * logged-in session the value is "86".
     */
    val countryCode: String = when (val state = userState.sessionStateFlow.value) {
        is LoggedInState -> state.countryCode
        NoOpHolder2 -> "86"
    }

    /**
     * Also fixed at construction. Without a logged-in session, requests carry an empty phone
     * number.
     */
    val phoneNumber: String = when (val state = userState.sessionStateFlow.value) {
        is LoggedInState -> state.phoneNumber
        NoOpHolder2 -> ""
    }

    @JvmName("sendSmsCode") // the name its Java continuation (ResultContinuation) calls
    suspend fun sendSmsCode(action: String): Result<FormResponse> {
        return runCatching {
            val request = FormRequest(
                phone = phoneNumber,
                action = action,
                nationCode = countryCode
            )
            smsService.submitForm(request).let { response ->
                when {
                    // Code 1001 is checked before isSuccess, so that code shows an error and
                    // throws even if the response also counts as successful.
                    response.code == 1001 -> {
                        MessageQueue.getInstance().showError(response.message)
                        throw ApiErrorException(response.message)
                    }
                    // A response type of 2 maps to ALERT, and every other type maps to TOAST.
                    !response.isSuccess -> throw ApiException(
                        code = response.code,
                        message = response.message,
                        type = if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                    )
                    response.data != null -> Result.success(response.data!!)
                    else -> throw EmptyDataException("接口返回数据为空")
                }
            }
        }.getOrElse { e ->
            runCatching {
                // Every failure from the block above is logged under the tag API and rethrown as
                // an app exception. This inner runCatching turns it into a failed Result, so the
                // method does not throw.
                val logger = LoggerHolder.logger
                logger.tag("API")
                logger.d(e)
                throw e.toAppException()
            }
        }
    }

    /**
     * Returns "" both when the lookup throws and when it yields null.
     */
    suspend fun fetchDeleteAccountCode(): String = runCatching {
        database.agreementDao()
            .getAgreement(AgreementType.DELETE_ACCOUNT)
    }.getOrNull() ?: ""
}
