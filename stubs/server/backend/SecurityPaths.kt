/* Part of the backend stand-in (see BackendServer.kt): account security, the phone, WeChat and Douyin bound to an account. */
package backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Whether an open id of [platform] ("wechat", "douyin") is bound to [account]. */
private fun BackendState.bound(account: Account, platform: String) = openIds.any { it.key.startsWith("$platform:") && it.value == account.uid }

/** Binds "[platform]:[openId]" to [account], unless another account holds it. */
private fun BackendState.bind(account: Account, platform: String, openId: String, name: String) {
    val key = "$platform:$openId"
    if (openIds[key].let { it != null && it != account.uid }) throw ApiError(Envelope.FAILED, "该${name}已绑定其他账号")
    openIds[key] = account.uid
}

internal fun BackendServer.securityPaths() {
    path("api/api/v1/user/get_bind_state") {
        val account = user()
        buildJsonObject {
            put("bindStatus", if (account.phone.isEmpty()) 0 else 1)
            put("countryCode", account.region); put("phoneNumber", account.phone)
            put("wechatBindStatus", if (state.bound(account, "wechat")) 1 else 0)
            put("douyinBindStatus", if (state.bound(account, "douyin")) 1 else 0)
        }
    }
    // A new phone for the account, with the SMS code last sent to it.
    path("api/api/v1/user/bind_phone") {
        val account = user()
        val phone = need("phone")
        if (state.smsCodes[phone] == null || state.smsCodes[phone] != str("code")) throw ApiError(Envelope.FAILED, "验证码错误")
        if (state.byPhone(phone).let { it != null && it !== account }) throw ApiError(Envelope.FAILED, "该手机号已绑定其他账号")
        state.smsCodes.remove(phone)
        account.phone = phone
        JsonObject(emptyMap())
    }
    // Cancelling the account: the SMS code last sent to its phone ("action"); the account, its tokens and open ids go.
    path("api/api/v1/user/cancellation_account") {
        val account = user()
        val phone = need("phone")
        if (phone != account.phone || state.smsCodes[phone] == null || state.smsCodes[phone] != str("action")) throw ApiError(Envelope.FAILED, "验证码错误")
        state.smsCodes.remove(phone)
        state.accounts.remove(account.uid)
        state.tokens.values.removeAll { it == account.uid }
        state.openIds.values.removeAll { it == account.uid }
        JsonObject(emptyMap())
    }
    path("api/api/v1/user/bind_wechat") {
        state.bind(user(), "wechat", need("openid"), "微信")
        JsonObject(emptyMap())
    }
    // Douyin's code "<nonce>.<open id>", as at its sign-in.
    path("api/api/v1/user/bind_dy") {
        val openId = need("code").substringAfter('.', "").ifEmpty { throw ApiError(Envelope.FAILED, "抖音授权失败") }
        state.bind(user(), "douyin", openId, "抖音")
        JsonObject(emptyMap())
    }
}
