// Stand-in for the Douyin OpenSDK's authorisation request (see com/bytedance/sdk/open/douyin/DouYinOpenApiFactory.kt).
package com.bytedance.sdk.open.aweme.authorize.model

class Authorization {
    class Request {
        @JvmField var scope: String? = null
        @JvmField var state: String? = null
    }
}
