// Stand-in for Aliyun EMAS push (com.aliyun.ams:alicloud-android-push, not served on Maven Central).
// There is no push server here: registering gives this device a push id of its own and reports
// success; resetting the control service drops that id.
package com.alibaba.sdk.android.push.noonesdk

import android.content.Context
import com.alibaba.sdk.android.push.CommonCallback
import java.util.UUID

interface CloudPushService {
    fun setPushIntentService(service: Class<*>)
    fun setLogLevel(level: Int)
    fun setEnableCrashDefend(enabled: Boolean)
    fun register(context: Context, callback: CommonCallback)
}

interface PushControlService {
    fun disconnect()
    fun reset()
}

object PushServiceFactory {
    private var deviceId: String? = null

    @JvmStatic
    fun getCloudPushService(): CloudPushService = object : CloudPushService {
        override fun setPushIntentService(service: Class<*>) = Unit
        override fun setLogLevel(level: Int) = Unit
        override fun setEnableCrashDefend(enabled: Boolean) = Unit
        override fun register(context: Context, callback: CommonCallback) {
            val id = deviceId ?: UUID.randomUUID().toString().also { deviceId = it }
            callback.onSuccess(id)
        }
    }

    @JvmStatic
    fun getPushControlService(): PushControlService = object : PushControlService {
        override fun disconnect() = Unit
        override fun reset() { deviceId = null }
    }
}
