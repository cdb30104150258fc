// Stand-in for Umeng share's platform settings (com.umeng.socialize.PlatformConfig, not served on Maven Central): the
// members the app calls. It keeps the keys and file providers the app gives each platform, as the share stand-in has
// no platform app to hand them to.
package com.umeng.socialize

object PlatformConfig {
    /** Each platform's settings as the app last gave them. */
    val settings = LinkedHashMap<String, List<String>>()

    @JvmStatic fun setFileProvider(provider: String) { settings["file"] = listOf(provider) }
    @JvmStatic fun setWeixin(appId: String, secret: String) { settings["weixin"] = listOf(appId, secret) }
    @JvmStatic fun setQQZone(appId: String, key: String) { settings["qzone"] = listOf(appId, key) }
    @JvmStatic fun setWXFileProvider(provider: String) { settings["weixin.file"] = listOf(provider) }
    @JvmStatic fun setQQFileProvider(provider: String) { settings["qq.file"] = listOf(provider) }
    @JvmStatic fun setBytedance(appId: String, key: String, secret: String, provider: String) {
        settings["bytedance"] = listOf(appId, key, secret, provider)
    }
}
