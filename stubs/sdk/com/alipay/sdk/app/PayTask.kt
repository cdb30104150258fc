// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android): the served AAR pays through
// the Alipay app or Alipay's servers, neither of which can be had here. Only the member the app calls:
// every payment answers unpaid (resultStatus 6001, the payer left without paying); only a test's own
// call may set another answer.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {
    /** Pays the signed order [orderInfo]; answers Alipay's result map (resultStatus, result, memo). */
    fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to answer, "result" to "", "memo" to "")

    companion object {
        /** The resultStatus every payment answers. */
        @JvmStatic var answer = "6001"
    }
}
