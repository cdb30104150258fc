/* Part of the backend stand-in (see BackendServer.kt): streamer certification, the identity form and its review. */
package backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** An identity certification as sent: its images and fields, and where its review stands (1 in review, 2 approved, 3 rejected). */
class IdentityApplication(val fields: Map<String, String>) {
    var status = 1
    var remark = ""
}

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
    // Where each certification stands: the personal one is the identity application; video, audio and party have none sent here.
    path("api/api/v1/auth/all_live_auth_state") {
        val application = state.identities[user().uid]
        buildJsonObject {
            put("host", buildJsonObject { put("status", application?.status ?: 0); put("remark", application?.remark.orEmpty()) })
            for (kind in listOf("video", "audio", "party")) put(kind, buildJsonObject { put("status", 0); put("remark", "") })
        }
    }
}
