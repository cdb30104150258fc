// Stand-in for Umeng share/auth (com.umeng.socialize, not served on Maven Central): the members the
// app calls. There is no WeChat/QQ/Douyin app to hand a request to here.
package com.umeng.socialize

import android.content.Context
import android.content.Intent

class UMShareAPI private constructor() {
    /** Results of the platforms' activities; the stand-in starts none, so there is nothing to forward. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    companion object {
        private val instance = UMShareAPI()

        @JvmStatic
        fun get(context: Context): UMShareAPI = instance
    }
}
