/*
 * Validates registration input, sends it as a RegisterRequest through ResourceStore and turns the
 * reply into a Result. Every failure, whether a validation error, an API error code, empty data or
 * a transport error, is raised as an exception inside the try. The catch block then logs it and
 * returns it as a failed Result via toAppException, except cancellation, which is rethrown.
 */
package unnamed

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class PhoneRegister @Inject constructor(
    private val authApi: ResourceStore,
) {
    /**
     * 注册
     */
    suspend fun registerPhone(
        username: String,
        phone: String,
        code: String,
        password: String,
        confirmPassword: String,
    ): Result<Any> = try {
        require(phone.isNotEmpty()) { "请输入手机号" }
        // A 4 to 6 character code passes: "12345" is accepted, while "123" or "1234567" throws.
        require(code.length in 4..6) { "请输入验证码" }
        require(password == confirmPassword) { "两次密码不一致" }
        val request = RegisterRequest(
            username = username,
            phone = phone,
            code = code,
            password = password,
            confirmPassword = confirmPassword,
        )
        val response = authApi.sendRequest(request)
        when(response.code) {
            // Code 1001 is handed to the error reporter before it fails
            1001 -> {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                // The exception lands in the catch block below, so the session handler runs first
                // and the caller still gets a failed Result.
                throw ApiErrorException(response.message)
            }
            else -> {
                if (response.isSuccess()) {
                    // A success reply with null data becomes an EmptyDataException, and so a
                    // failure.
                    Result.success(response.data ?: throw EmptyDataException("接口返回数据为空"))
                } else {
                    throw ApiException(
                        code = response.code,
                        message = response.message,
                        type = if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                    )
                }
            }
        }
    } catch (e: Throwable) {
        // Rethrowing lets coroutine cancellation propagate instead of being reported as an API
        // failure.
        if (e is CancellationException) throw e
        val logger = AppLog.tree
        logger.tag("API")
        logger.error(e)
        // Every other error is logged under the API tag before it is converted.
        Result.failure(e.toAppException())
    }
}

/** The body of user/change_password: the phone, its SMS code and the new password twice. */
@Serializable
data class RegisterRequest(
    val username: String,
    val phone: String,
    val code: String,
    val password: String,
    @SerialName("confirm_password") val confirmPassword: String,
) : ApiRequest
