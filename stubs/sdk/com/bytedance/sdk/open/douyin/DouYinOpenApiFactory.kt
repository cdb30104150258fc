// Stand-in for the Douyin OpenSDK (com.bytedance.sdk.open, not served on Maven Central): the members
// the app calls. No Douyin app is reachable here: the stand-in plays its part and answers an
// authorisation by opening the app's <package>.douyinapi.DouYinEntryActivity with a new auth code
// "<nonce>.<open id>" for this device's Douyin account, which the backend replacement exchanges for the open id.
package com.bytedance.sdk.open.douyin

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import java.util.UUID

object DouYinOpenApiFactory {
    const val EXTRA_AUTH_CODE = "douyin.auth_code"
    const val EXTRA_STATE = "douyin.state"
    const val EXTRA_SCOPE = "douyin.scope"

    /** Null until the SDK was initialised with a client key. */
    @JvmStatic
    fun create(activity: Activity): DouYinOpenApi? {
        val config = a.config ?: return null
        return DouYinOpenApi { request ->
            val device = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID) ?: "device"
            val entry = ComponentName(activity.packageName, "${activity.packageName}.douyinapi.DouYinEntryActivity")
            runCatching {
                activity.startActivity(Intent().setComponent(entry)
                    .putExtra(EXTRA_AUTH_CODE, "${UUID.randomUUID()}.dy_${config.clientKey}_$device")
                    .putExtra(EXTRA_STATE, request.state)
                    .putExtra(EXTRA_SCOPE, request.scope))
            }.isSuccess
        }
    }
}
