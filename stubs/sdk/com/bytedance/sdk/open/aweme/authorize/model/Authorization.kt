// Stand-in for the Douyin OpenSDK's authorisation request and answer (see com/bytedance/sdk/open/douyin/DouYinOpenApiFactory.kt).
package com.bytedance.sdk.open.aweme.authorize.model

class Authorization {
    class Request {
        @JvmField var scope: String? = null
        @JvmField var state: String? = null
    }

    /** Code 0 with an auth code on success, -2 when the user cancelled. */
    class Response(val errorCode: Int, val errorMsg: String?, val authCode: String?, val state: String?) {
        val isSuccess get() = errorCode == 0
        val isCancel get() = errorCode == -2
    }
}
