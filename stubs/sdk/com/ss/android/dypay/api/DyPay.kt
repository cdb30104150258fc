// Stand-in for the Douyin pay SDK (com.ss.android.dypay, not served): it pays through the Douyin app, which
// cannot be had here. Only the members the app calls. No Douyin app is on this device, so it is not usable
// and a payment answers unpaid; only a test's own call may set another answer.
package com.ss.android.dypay.api

import android.app.Activity

/** Douyin pay's answer to one payment: [resultCode] 0 is paid. */
interface DyPayResultCallback {
    fun onResult(resultCode: Int, message: String?)
}

class DyPay(private val activity: Activity) {
    /** Pays the signed order [params]; answers through [callback]. */
    fun pay(params: Map<String, String>, callback: DyPayResultCallback) {
        callback.onResult(answer, if (answer == 0) "" else "用户取消支付")
    }

    companion object {
        /** The app id payments are made for. */
        @JvmStatic var appId: String = ""
            private set
        /** Whether a Douyin app that can pay is installed. */
        @JvmStatic var usable = false
        /** The result code every payment answers (0 is paid; 2 the payer left without paying). */
        @JvmStatic var answer = 2

        @JvmStatic fun setAppId(id: String) { appId = id }
        @JvmStatic fun isDypayAppUsable(activity: Activity): Boolean = usable
    }
}
