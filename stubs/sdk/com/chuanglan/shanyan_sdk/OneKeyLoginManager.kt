// Stand-in for the carrier one-tap login SDK (com.chuanglan.shanyan_sdk, not on Maven Central): the
// members the app calls. There is no carrier network here; the stand-in answers as a device whose
// number the carrier can confirm (code 0), so the app's own one-tap path goes on.
package com.chuanglan.shanyan_sdk

import android.content.Context
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.chuanglan.shanyan_sdk.listener.InitListener

class OneKeyLoginManager private constructor() {
    @Volatile
    private var appId: String? = null

    fun init(context: Context, appId: String, listener: InitListener) {
        this.appId = appId
        listener.getInitStatus(0, "{\"appId\":\"$appId\"}")
    }

    /** Pre-fetches the number; only after init. */
    fun getPhoneInfo(listener: GetPhoneInfoListener) {
        if (appId == null) listener.getPhoneInfoStatus(1, "not initialised")
        else listener.getPhoneInfoStatus(0, "{}")
    }

    companion object {
        private val instance = OneKeyLoginManager()

        @JvmStatic
        fun getInstance(): OneKeyLoginManager = instance
    }
}
