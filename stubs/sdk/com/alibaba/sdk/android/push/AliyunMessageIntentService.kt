// Stand-in for Aliyun EMAS push (not served on Maven Central): the base of the app's service that
// receives push messages. No push server reaches this machine, so no message ever arrives.
package com.alibaba.sdk.android.push

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class AliyunMessageIntentService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
