/* Part of the backend stand-in (see BackendServer.kt): streamer certification, the identity form and its review. */
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** An identity certification as sent: its images and fields, and where its review stands (1 in review, 2 approved, 3 rejected). */
class IdentityApplication(val fields: Map<String, String>) {
    var status = 1
    var remark = ""
}

/** The reviewer's answer to [uid]'s live certification of [type] (1 video, 2 audio, 3 party). */
fun BackendState.reviewLiveAuth(uid: String, type: Int, approved: Boolean, remark: String = "") {
    liveAuths.getValue("$uid:$type").apply { status = if (approved) 2 else 3; this.remark = remark }
}

/** The live kind [uid] is certified for, as get_agent_state's anchor_type: the type of an approved live certification
 *  (the app reads 1 video, 2 radio (the audio certification), 3 audio (the party one)), 0 with none approved. */
fun BackendState.anchorType(uid: String) = (1..3).firstOrNull { liveAuths["$uid:$it"]?.status == 2 } ?: 0

/** The sub-types of each kind of live room (name, detail); an outdoor one ("户外") takes no guild. */
private val liveTypes = mapOf(
    1 to listOf("才艺" to "才艺表演", "户外" to "户外直播"),
    2 to listOf("聊天" to "语音聊天", "唱歌" to "K歌"),
    3 to listOf("交友" to "派对交友"),
)

/** The reviewer's answer to [uid]'s identity certification (what an operator does in the backend's admin). */
fun BackendState.reviewIdentity(uid: String, approved: Boolean, remark: String = "") {
    identities.getValue(uid).apply { status = if (approved) 2 else 3; this.remark = remark }
}

private val identityFields = listOf("front_img", "back_img", "hand_img", "name", "idcard", "paycode", "phone", "alipay_code")

internal fun BackendServer.certificationPaths() {
    // A new application goes into review; an approved certification is not sent again.
    path("api/api/v1/auth/save_identity_auth_new") {
        val account = user()
        if (state.identities[account.uid]?.status == 2) throw ApiError(Envelope.FAILED, "已认证")
        val fields = identityFields.associateWith { str(it).orEmpty() }
        listOf("front_img", "back_img", "hand_img", "name", "idcard", "paycode").forEach(::need)
        state.identities[account.uid] = IdentityApplication(fields)
        JsonObject(emptyMap())
    }
    path("api/api/v1/auth/get_identity_auth") {
        val application = state.identities[user().uid]
        buildJsonObject {
            put("status", application?.status ?: 0); put("remark", application?.remark.orEmpty())
            application?.fields?.forEach { (key, value) -> put(key, value) }
        }
    }
    // Where each certification stands: the personal one is the identity application, video, audio and party their live ones.
    path("api/api/v1/auth/all_live_auth_state") {
        val uid = user().uid
        fun stateOf(application: IdentityApplication?) =
            buildJsonObject { put("status", application?.status ?: 0); put("remark", application?.remark.orEmpty()) }
        buildJsonObject {
            put("host", stateOf(state.identities[uid]))
            listOf("video" to 1, "audio" to 2, "party" to 3).forEach { (kind, type) -> put(kind, stateOf(state.liveAuths["$uid:$type"])) }
        }
    }
    // A live certification: its type, sub-type, the uploaded cover and video, and the guild (empty: none); it goes into review.
    path("api/api/v1/auth/save_live_auth") {
        val uid = user().uid
        val type = need("type").toInt()
        if (type !in liveTypes) throw ApiError(Envelope.FAILED, "认证类型错误")
        if (state.liveAuths["$uid:$type"]?.status.let { it == 1 || it == 2 }) throw ApiError(Envelope.FAILED, "已提交认证")
        val fields = listOf("mode", "document", "realPhoto", "guildId").associateWith { str(it).orEmpty() }
        listOf("document", "realPhoto").forEach(::need)
        state.liveAuths["$uid:$type"] = IdentityApplication(fields)
        JsonObject(emptyMap())
    }
    path("api/api/v1/auth/get_live_type_info") {
        user()
        JsonArray(liveTypes[need("type").toInt()].orEmpty().map { (name, detail) -> buildJsonObject { put("name", name); put("detail", detail) } })
    }
    // Who signs the payroll agreement: the name of the identity certification (the nickname before one) and the phone.
    path("api/live/yzh/get_agreement") {
        val account = user()
        buildJsonObject {
            put("name", state.identities[account.uid]?.fields?.get("name") ?: account.nickname); put("phone", account.phone)
        }
    }
}
