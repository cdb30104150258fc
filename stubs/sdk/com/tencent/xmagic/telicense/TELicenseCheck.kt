/*
 * Stand-in for the Tencent Effect beauty SDK's licence check listener (com.tencent.xmagic.telicense,
 * not served). Only the listener the app implements.
 */
package com.tencent.xmagic.telicense

object TELicenseCheck {
    interface TELicenseCheckListener {
        fun onLicenseCheckFinish(errorCode: Int, message: String?)
    }
}
