/* Part of the backend stand-in (see BackendServer.kt): launch, SMS, login, session and own-profile paths. */
package backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

fun Account.profileJson(): JsonObject = buildJsonObject {
    put("uid", uid); put("account", phone); put("user_number", number); put("nickname", nickname)
    put("avatar", avatar); put("gender", gender); put("birthday", birthday); put("bio", bio)
    put("login_name", phone); put("account_type", "0"); put("status", status)
    putJsonObject("statistics") { putJsonObject("player") { put("avatar_url", avatar) } }
    dataFields(this@profileJson)
}

internal fun BackendServer.accountPaths() {
    path("api/api/v1/common/sendSmsCode") {
        state.newSmsCode(need("phone"))
        JsonObject(emptyMap())
    }
    // The dialling regions offered besides the app's default one.
    path("api/api/v1/common/abroadCode") {
        buildJsonObject { putJsonArray("codes") { state.regions.forEach { (code, name) -> addJsonObject { put("code", code); put("name", name) } } } }
    }
    // By SMS code or password, or by a third-party sign-in: the carrier's one-tap token, WeChat's open id or
    // Douyin's auth code. A new number or open id gets a new account; a known one logs its account in.
    path("api/api/v1/user/login") {
        val code = str("code")
        val account = if (str("flash_token") != null) {
            // The carrier's token "<nonce>-<number>" is exchanged for the number (see the one-tap stand-in).
            val phone = need("flash_token").substringAfterLast('-').takeIf { it.length == 11 && it.all(Char::isDigit) }
                ?: throw ApiError(Envelope.FAILED, "一键登录失败")
            state.byPhone(phone) ?: state.newAccount(phone, "86")
        } else if (str("openid") != null) {
            state.byOpenId("wechat:" + need("openid"), str("nick_name"))
        } else if (str("auth_code") != null) {
            // Douyin's code "<nonce>.<open id>" is exchanged for the open id (see the Douyin stand-in).
            state.byOpenId("douyin:" + need("auth_code").substringAfter('.', "").ifEmpty { throw ApiError(Envelope.FAILED, "抖音授权失败") }, null)
        } else if (!code.isNullOrEmpty()) {
            val phone = need("phone")
            if (state.smsCodes[phone] != code) throw ApiError(Envelope.FAILED, "验证码错误")
            state.smsCodes.remove(phone)
            state.byPhone(phone) ?: state.newAccount(phone, str("area_code") ?: "86")
        } else {
            val phone = need("phone")
            val account = state.byPhone(phone) ?: throw ApiError(Envelope.FAILED, "账号不存在")
            if (account.password == null || account.password != need("password")) throw ApiError(Envelope.FAILED, "账号或密码错误")
            account
        }
        val token = state.issueToken(account)
        loginDevice(account, token)
        buildJsonObject {
            put("uid", account.uid); put("login_name", account.phone); put("verify_type", 0); put("need_bind", 0)
            put("status", account.status)
            putJsonObject("credentials") { put("token", token) }
        }
    }
    // Resetting with an SMS code, or changing it while logged in.
    path("api/api/v1/user/change_password") {
        val phone = str("phone")
        val account = if (phone != null) {
            if (state.smsCodes[phone] == null || state.smsCodes[phone] != str("code")) throw ApiError(Envelope.FAILED, "验证码错误")
            state.smsCodes.remove(phone)
            state.byPhone(phone) ?: throw ApiError(Envelope.FAILED, "账号不存在")
        } else user()
        account.password = need("password")
        JsonObject(emptyMap())
    }
    // Teen mode: turning it on (refresh 0) sets its password; turning it off (refresh 1) needs the same password.
    path("api/api/v1/user/save_youth_state") {
        val account = user()
        val password = need("password")
        if (str("refresh") == "0") account.youthPassword = password
        else if (account.youthPassword == password) account.youthPassword = null
        else throw ApiError(Envelope.FAILED, "密码错误")
        JsonObject(emptyMap())
    }
    path("api/api/v2/user/token_out") { buildJsonObject { put("uid", user().uid) } }
    path("api/api/v2/user/base_info") {
        user()
        val uid = str("uid") ?: user().uid
        val account = state.accounts[uid] ?: throw ApiError(Envelope.FAILED, "用户不存在")
        // Another user's page: this account is its latest guest, and the answer says whether it follows the user.
        if (uid != user().uid) account.data.run { guests.remove(user().uid); guests.add(user().uid); guestVisits.merge(user().uid, 1, Int::plus) }
        buildJsonObject { account.profileJson().forEach { (k, v) -> put(k, v) }; put("is_follow", if (uid in user().data.follows) 1 else 0) }
    }
    path("api/api/v1/user/complete_user_info") {
        val account = user()
        str("nickname")?.let { account.nickname = it }
        str("avatar")?.let { account.avatar = it }
        str("gender")?.toIntOrNull()?.let { account.gender = it }
        str("birthday")?.let { account.birthday = it }
        str("bio")?.let { account.bio = it }
        account.status = 0
        account.profileJson()
    }
    // Users by their user number (a keyword of digits) or else by a part of their nickname (the search page's hint:
    // 昵称/ID); none found is an answer without data.
    path("api/api/v1/user/search_user_for_number") {
        user()
        val number = str("number")?.trim()
        if (number.isNullOrEmpty()) throw ApiError(Envelope.FAILED, "请输入正确的用户号", alert = 2)
        state.accounts.values.filter { if (number.all { c -> c.isDigit() }) it.number == number else it.nickname.contains(number) }.takeIf { it.isNotEmpty() }?.let { found ->
            JsonArray(found.map { a ->
                buildJsonObject {
                    put("user_id", a.uid); put("nick_name", a.nickname); put("user_number", a.number)
                    put("avatar", a.avatar); put("gender", a.gender)
                }
            })
        }
    }
    path("api/api/v1/common/app_upgrade") {
        buildJsonObject {
            put("has_update", state.latestVersionCode > appVersion); put("version_code", state.latestVersionCode)
            put("version_name", state.latestVersionName); put("content", state.upgradeNote); put("force", state.forceUpgrade)
            put("download_url", if (state.latestVersionCode > 0) state.baseUrl + "files/app-${state.latestVersionCode}.apk" else "")
        }
    }
    path("api/api/v1/ad/get_ad") {
        val type = str("type")?.toIntOrNull() ?: 2
        if (state.ads.isEmpty()) seedSplashAd()
        state.ads.firstOrNull { it.type == type }?.let {
            buildJsonObject {
                put("image_url", it.imageUrl); put("title", it.title); put("link_url", it.linkUrl); put("duration", it.duration)
            }
        }
    }
}

/** The one splash ad the server starts with: a plain image it serves itself. */
private fun Call.seedSplashAd() {
    val image = BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply { color = Color(0x3F51B5); fillRect(0, 0, 360, 640); dispose() }
    state.files["files/ad/splash.png"] = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    state.ads += Ad(2, state.baseUrl + "files/ad/splash.png", "欢迎", state.baseUrl + "files/ad/splash.png", 3)
}
