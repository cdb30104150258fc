/*
 * Hands the order string to the Alipay SDK's payV2 and returns its result map.
 */
package unnamed

import com.alipay.sdk.app.PayTask
import com.obnolia.app.ali.AliPayActivity

suspend fun payWithAliPay(activity: AliPayActivity, content: String): Map<String, String> {
    return PayTask(activity).payV2(content, true)
}
