/*
 * Stand-in for the Tencent Effect beauty SDK's XmagicApi and XmagicConstant (com.tencent.xmagic, not
 * served): a renderer, not rebuilt. Only the members the app calls; the API is created by the SDK
 * only after its licence check, which never passes here (TEBeautyKit.setupSDK).
 */
package com.tencent.xmagic

class XmagicApi {
    var logLevel = 0
        private set

    fun setXmagicLogLevel(level: Int) {
        logLevel = level
    }

    /** Hears the SDK's errors on an effect's property. */
    interface OnXmagicPropertyErrorListener {
        fun onXmagicPropertyError(message: String?, code: Int)
    }
}

object XmagicConstant {
    enum class EffectMode { PRO }
}
