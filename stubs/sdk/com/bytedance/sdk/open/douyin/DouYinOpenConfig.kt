// Stand-in for the Douyin OpenSDK (com.bytedance.sdk.open, not served on Maven Central): the members
// the app calls. No Douyin app is reachable here; sign-in requests are answered by the stand-in.
package com.bytedance.sdk.open.douyin

class DouYinOpenConfig(val clientKey: String)

/** The SDK's entry point (its minified name is what the app calls). */
object a {
    @Volatile
    var config: DouYinOpenConfig? = null
        private set

    @JvmStatic
    fun init(config: DouYinOpenConfig): Boolean {
        this.config = config
        return true
    }
}
