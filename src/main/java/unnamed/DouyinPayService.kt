/*
 * Starts a DyPay payment from an activity and turns the SDK's callback result into a suspending
 * Result. A null activity or an unusable payment app returns a failure before any pay call.
 * Otherwise the call suspends until the result callback or a thrown exception resumes it.
 */
package unnamed

import android.app.Activity
import com.ss.android.dypay.api.DyPay
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class DouyinPayService @Inject constructor() {

    suspend fun pay(activity: Activity?, params: Map<String, String>): Result<Unit> {
        if (activity == null) {
            AppLogger.tag("DouyinPay")
            AppLogger.error("appPay failed: activity is null")
            return Result.failure(IllegalArgumentException("Activity cannot be null for Douyin Pay"))
        }
        DyPay.setAppId("YOUR_DOUYIN_APP_ID")
        val dypayAppUsable = DyPay.isDypayAppUsable(activity)
        if (!dypayAppUsable) {
            AppLogger.tag("DouyinPay")
            AppLogger.warn("Douyin pay is not usable on this device.")
            return Result.failure(IllegalStateException("\u6296\u97f3\u652f\u4ed8\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u662f\u5426\u5b89\u88c5\u6700\u65b0\u7248\u6296\u97f3"))
        }
        // Only the parameter names are logged; the values carry the signed order data.
        val message = "Initiating Douyin Pay with params: " + params.keys
        AppLogger.tag("DouyinPay")
        AppLogger.debug(message)
        // The continuation is handed to DouyinPayResultCallback, and the wait ends when it is
        // resumed. Cancelling the calling coroutine also cancels the wait.
        return suspendCancellableCoroutine { continuation ->
            try {
                DyPay(activity).pay(params, DouyinPayResultCallback(continuation))
            } catch (e: Exception) {
                AppLogger.tag("DouyinPay")
                AppLogger.e("Exception while calling DyPay.pay", e, arrayOf<Any>())
                // The isActive check stops a synchronous exception from resuming a continuation
                // that the callback or a cancellation has already completed.
                if (continuation.isActive) {
                    continuation.resume(Result.failure(e))
                }
            }
        }
    }

    companion object
}
