// Stand-in for the Douyin OpenSDK's API (see com/bytedance/sdk/open/douyin/DouYinOpenApiFactory.kt).
package com.bytedance.sdk.open.douyin.api

import android.content.Intent
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler

interface DouYinOpenApi {
    fun authorize(request: Authorization.Request): Boolean

    /** Reads Douyin's answer from the intent it opened the entry activity with; false if it holds none. */
    fun handleIntent(intent: Intent?, handler: IApiEventHandler): Boolean
}
