package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.obnolia.app.ali.AliPayActivity
import com.ss.android.dypay.api.DyPayResultCallback
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * WeChat Pay as [PayOrderService] holds it (its scope, in the application's context): hands a
 * [PayReq] to the WeChat app through the WeChat SDK.
 */
class ApplicationScope @Inject constructor(@ApplicationContext val context: Context) {
    /** Sends [req] to WeChat; fails when WeChat is not installed or does not take the request. */
    fun pay(req: PayReq): Result<Unit> {
        val api = WXAPIFactory.createWXAPI(context, req.appId)
        return when {
            !api.isWXAppInstalled -> Result.failure(WeChatNotInstalledException())
            !api.registerApp(req.appId) -> Result.failure(WeChatRegisterException())
            !api.sendReq(req) -> Result.failure(PayRequestException("发送微信支付请求失败"))
            else -> Result.success(Unit)
        }
    }
}

/** Alipay as the pay order's launcher: [AliPayActivity] pays the signed order string it is handed in its "alipay" extra. */
object AliPayLauncher {
    fun pay(context: Context, orderInfo: String): Result<Unit> = runCatching {
        val intent = Intent(context, AliPayActivity::class.java).putExtra("alipay", orderInfo)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/** WeChat Pay's failures, told to the user by their own message: the app's exceptions, which [CommonUtils.toAppException] keeps as they are. */
class WeChatNotInstalledException(message: String = "您当前设备未安装微信") : AppException2(message, -1, ToastType.TOAST, null, null)
class WeChatRegisterException(message: String = "微信注册失败") : AppException2(message, -1, ToastType.TOAST, null, null)
class PayRequestException(message: String) : AppException2(message, -1, ToastType.TOAST, null, null)

/** The user token as the WeChat mini-program recharge page takes it, with the account's number as its code. */
val Authenticated.userToken: String get() = token
val Authenticated.code: String get() = userId

/** Hands Douyin pay's answer to the waiting payment: paid (code 0) or a failure with Douyin's message. */
class DouyinPayResultCallback(private val continuation: CancellableContinuation<Result<Unit>>) : DyPayResultCallback {
    override fun onResult(resultCode: Int, message: String?) {
        if (!continuation.isActive) return
        continuation.resume(
            if (resultCode == 0) Result.success(Unit)
            else Result.failure(IllegalStateException(message?.takeIf { it.isNotEmpty() } ?: "抖音支付未完成"))
        )
    }
}
