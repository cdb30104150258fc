// Stand-in for the Douyin OpenSDK's API (see com/bytedance/sdk/open/douyin/DouYinOpenApiFactory.kt).
package com.bytedance.sdk.open.douyin.api

import com.bytedance.sdk.open.aweme.authorize.model.Authorization

fun interface DouYinOpenApi {
    fun authorize(request: Authorization.Request): Boolean
}
