/*
 * Extension on AliPayActivity that suspends while the activity handles its pay result.
 */
package unnamed

import com.obnolia.app.ali.AliPayActivity

private suspend fun AliPayActivity.aliPayCoroutine() {
    this.handlePayResult()
}
