// Stand-in for the Douyin OpenSDK's answer handler (see com/bytedance/sdk/open/douyin/DouYinOpenApiFactory.kt).
package com.bytedance.sdk.open.aweme.common.handler

import android.content.Intent
import com.bytedance.sdk.open.aweme.authorize.model.Authorization

interface IApiEventHandler {
    fun onResp(resp: Authorization.Response)
    fun onErrorIntent(intent: Intent?)
}
