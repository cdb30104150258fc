// Stand-in for the carrier one-tap login SDK (com.chuanglan.shanyan_sdk, not on Maven Central): the
// members the app calls. There is no carrier network and no auth page here; the stand-in answers as a
// device whose number the carrier can confirm (code 0) and whose user confirms on the auth page: each
// login hands back a new token "<nonce>-<number>", which the backend replacement exchanges for the number.
package com.chuanglan.shanyan_sdk

import android.content.Context
import android.provider.Settings
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener
import com.chuanglan.shanyan_sdk.listener.InitListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import java.util.UUID

class OneKeyLoginManager private constructor() {
    @Volatile
    private var context: Context? = null
    @Volatile
    private var prefetched = false
    var authThemeConfig: ShanYanUIConfig? = null
        private set

    fun init(context: Context, appId: String, listener: InitListener) {
        this.context = context.applicationContext
        listener.getInitStatus(0, "{\"appId\":\"$appId\"}")
    }

    /** Pre-fetches the number; only after init. */
    fun getPhoneInfo(listener: GetPhoneInfoListener) {
        prefetched = context != null
        if (prefetched) listener.getPhoneInfoStatus(0, "{}") else listener.getPhoneInfoStatus(1, "not initialised")
    }

    fun setAuthThemeConfig(config: ShanYanUIConfig) {
        authThemeConfig = config
    }

    /** Opens the auth page (1000 when opened) and answers its login (1000 with a new token). */
    fun openLoginAuth(isFinish: Boolean, openListener: OpenLoginAuthListener, loginListener: OneKeyLoginListener) {
        val context = context
        if (context == null || !prefetched) {
            openListener.getOpenLoginAuthStatus(1023, "{\"innerDesc\":\"未预取号\"}")
            return
        }
        openListener.getOpenLoginAuthStatus(1000, "{}")
        val device = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "device"
        val number = "170" + (device.hashCode().toLong() and 0xffffffffL).toString().padStart(10, '0').takeLast(8)
        loginListener.getOneKeyLoginStatus(1000, "{\"token\":\"${UUID.randomUUID()}-$number\"}")
    }

    /** Closes the auth page; there is none here. */
    fun finishAuthActivity() = Unit

    companion object {
        private val instance = OneKeyLoginManager()

        @JvmStatic
        fun getInstance(): OneKeyLoginManager = instance
    }
}
