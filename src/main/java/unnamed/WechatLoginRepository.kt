/*
 * Wraps phone binding and WeChat login calls, each returning a Result instead of throwing.
 * authorizeWechat runs WeChat authorization through UMShareAPI and suspends until the listener
 * resumes it. Only a successful authorization passes the user info map on to loginWithWechat. Each
 * backend call runs through safeApiCall, which turns error codes, empty data and thrown errors
 * into failures.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.ktor.http.HttpMethod

import android.app.Activity
import android.content.Context
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.suspendCancellableCoroutine
import javax.inject.Inject

class WechatLoginRepository @Inject constructor(
    private val authStore: UserSessionManager,
    appContext: Context,
    private val authApi: AuthApi
) {
    /**
     * In the shown code this helper only supplies the context used for UMShareAPI lookups.
     */
    private val shareService = ShareHelper(appContext)

    suspend fun refreshSession(): Result<BindingStateResult> {
        return safeApiCall {
            // The cast runs inside safeApiCall's runCatching, so a ClassCastException becomes a
            // failed Result rather than a crash.
            val request = authApi as SettingsApiClient
            request.fetchBindingState()
        }
    }

    suspend fun requestVerifyCode(phone: String): Result<ApiNothing> {
        return safeApiCall {
            val request = RequestPayload(phone)
            val request2 = authApi as SettingsApiClient
            request2.submitPayload(request)
        }
    }

    suspend fun bindPhone(phone: String, code: String, openId: String): Result<Any> {
        return safeApiCall {
            val request = BindPhoneRequest(
                phone = phone,
                code = code,
                openid = openId,
            )
            val request2 = authApi as SettingsApiClient
            // If the response carries null data, the call fails with EmptyDataException even when
            // the code is a success.
            request2.client.kRequest<ApiResponse<ApiNothing>>(
                HttpMethod.Post,
                request,
                null,
                "api/api/v1/user/bind_phone"
            )
        }
    }

    /**
     * 启动微信授权，成功后调用微信登录接口
     */
    suspend fun authorizeWechat(activity: Activity?): Result<out Any> {
        val platform = SHARE_MEDIA.WEIXIN
        val context = shareService.appContext
        // A missing activity or an uninstalled app returns at once, without suspending or calling
        // the SDK.
        val shareResp = if (activity == null) {
            ShareFailed("绑定失败:No Context")
        } else if (!UMShareAPI.get(context).isInstall(activity, platform)) {
            ShareFailed("绑定失败:没有安装应用")
        } else {
            suspendCancellableCoroutine<ShareResult> { cont ->
                UMShareAPI.get(context).setShareConfig(UMShareConfig().apply {
                    isNeedAuthOnGetUserInfo(true)
                })
                UMShareAPI.get(context)
                    .getPlatformInfo(activity, platform, AuthContinuationListener(cont as CancellableContinuationImpl<Any?>, 0))
            }
        }

        // Cancellation and failure become Result failures carrying the message, and only success
        // reaches the backend.
        return when (shareResp) {
            ShareCancelled -> Result.failure(Exception("取消操作"))
            is ShareFailed -> Result.failure(Exception(shareResp.message))
            // 授权成功，提交数据到后端
            is ShareSucceeded -> loginWithWechat(shareResp.data)
        }
    }

    /**
     * 微信登录，提交授权信息到后端
     */
    @JvmName("loginWithWechat")
    suspend fun loginWithWechat(info: Map<String, String?>): Result<out Any> {
        return safeApiCall {
            val map = ParamsBuilder().apply {
                // A missing key or a null value is sent as an empty string, so all five fields are
                // always present.
                put("openid", info.get("openid") ?: "")
                put("union_id", info.get("unionid") ?: "")
                put("nick_name", info.get("screen_name") ?: "")
                put("avatar", info.get("profile_image_url") ?: "")
                put("access_token", info.get("access_token") ?: "")
            }.build()
            val request2 = authApi as SettingsApiClient
            request2.saveSettingsMap(map)
        }
    }

    /**
     * 执行接口请求：1001 时先通知登录失效再失败；其余非成功码或空数据转为对应异常；
     * 失败时记录日志并转换异常
     */
    private suspend inline fun <T : Any> safeApiCall(block: () -> ApiResponse<out T?>): Result<T> {
        // Because the function is inline, suspending API calls inside block run within
        // runCatching.
        return runCatching {
            val response = block()
            // Code 1001 is checked before isSuccess(), so an expired login reaches the expiry handler
            // and fails as LoginExpiredException, not a generic ApiException.
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw LoginExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                // For example, code 500 with type 2 gives ApiException(500, message, ALERT), while
                // any other type gives TOAST.
                val mode = if (response.type == 2) ToastMode.ALERT else ToastMode.TOAST
                throw ApiException(response.code, response.message, mode)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching { error ->
            val log = LogHolder.log
            log.setTag("API")
            log.errorCause(error)
            // Throwing inside recoverCatching keeps the Result failed, but it now holds the
            // converted exception instead of the original.
            throw toAppException(error)
        }
    }
}
