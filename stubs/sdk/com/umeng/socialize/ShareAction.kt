// Stand-in for Umeng share's ShareAction and UMShareListener (com.umeng.socialize, not served on Maven
// Central): the members the app calls. No WeChat/QQ/Douyin app is reachable here to take a shared page or
// image, so every share starts and then fails with a message that the platform isn't available.
package com.umeng.socialize

import android.app.Activity
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareAction(private val activity: Activity) {
    private lateinit var platform: SHARE_MEDIA
    private var media: Any? = null
    private var callback: UMShareListener? = null

    fun setPlatform(platform: SHARE_MEDIA): ShareAction = also { it.platform = platform }

    fun withMedia(web: UMWeb): ShareAction = also { media = web }

    fun withMedia(image: UMImage): ShareAction = also { media = image }

    fun setCallback(listener: UMShareListener): ShareAction = also { callback = listener }

    /** Hands the media to the platform's app; with none on this device the listener hears the failure. */
    fun share() {
        callback?.onStart(platform)
        callback?.onError(platform, IllegalStateException("分享失败:${platform.name} 平台不可用"))
    }
}

interface UMShareListener {
    fun onStart(media: SHARE_MEDIA)
    fun onResult(media: SHARE_MEDIA)
    fun onError(media: SHARE_MEDIA, t: Throwable)
    fun onCancel(media: SHARE_MEDIA)
}
