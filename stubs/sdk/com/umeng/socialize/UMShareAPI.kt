// Stand-in for Umeng share/auth (com.umeng.socialize, not served on Maven Central): the members the
// app calls. No WeChat/QQ/Douyin app is reachable here: the stand-in plays the platform app's part,
// answering an authorisation with this device's account on that platform and a new access token.
package com.umeng.socialize

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.UUID

class UMShareAPI private constructor(private val context: Context) {
    var config: UMShareConfig = UMShareConfig()
        private set

    /** Results of the platforms' activities; the stand-in starts none, so there is nothing to forward. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    fun isInstall(activity: Activity, platform: SHARE_MEDIA): Boolean = true

    fun setShareConfig(config: UMShareConfig) {
        this.config = config
    }

    /** Authorises with [platform] and hands back the account (open id, name, avatar and token). */
    fun getPlatformInfo(activity: Activity, platform: SHARE_MEDIA, listener: UMAuthListener) {
        listener.onStart(platform)
        val device = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "device"
        val id = "${platform.name.lowercase()}_$device"
        listener.onComplete(platform, ACTION_GET_PROFILE, mapOf(
            "openid" to id,
            "unionid" to id,
            "screen_name" to "${platform.name.lowercase()}_user",
            "profile_image_url" to "",
            "access_token" to UUID.randomUUID().toString(),
        ))
    }

    companion object {
        const val ACTION_GET_PROFILE = 2

        @Volatile
        private var instance: UMShareAPI? = null

        @JvmStatic
        fun get(context: Context): UMShareAPI =
            instance ?: synchronized(this) { instance ?: UMShareAPI(context.applicationContext).also { instance = it } }
    }
}

class UMShareConfig {
    var needAuthOnGetUserInfo = false
        private set

    fun isNeedAuthOnGetUserInfo(need: Boolean): UMShareConfig {
        needAuthOnGetUserInfo = need
        return this
    }
}

interface UMAuthListener {
    fun onStart(media: SHARE_MEDIA)
    fun onComplete(media: SHARE_MEDIA, action: Int, data: Map<String, String>)
    fun onError(media: SHARE_MEDIA, action: Int, t: Throwable)
    fun onCancel(media: SHARE_MEDIA, action: Int)
}
