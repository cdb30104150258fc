// Stand-in for Aliyun EMAS push (com.aliyun.ams:alicloud-android-push, not served on Maven Central):
// the callback of a push call.
package com.alibaba.sdk.android.push

interface CommonCallback {
    fun onSuccess(response: String)
    fun onFailed(errorCode: String, errorMessage: String)
}
