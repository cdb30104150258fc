/* Part of the backend stand-in (see BackendServer.kt): following users, the fans, followed and guests lists, the contacts. */
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** The accounts that follow [uid], in the order they are kept. */
fun BackendState.fansOf(uid: String): List<Account> = accounts.values.filter { uid in it.data.follows }

private fun Account.rowJson(): JsonElement = buildJsonObject {
    put("uid", uid); put("nickname", nickname); put("avatar", avatar); put("user_number", number)
}

internal fun BackendServer.profilePaths() {
    // The edit page saves one field at a time under its key; a nickname may not be empty.
    path("api/api/v2/user/edit_info") {
        val a = user()
        body.keys.forEach { key ->
            val value = str(key).orEmpty()
            when (key) {
                "nick_name" -> a.nickname = value.ifBlank { throw ApiError(Envelope.FAILED, "昵称不能为空") }
                "avatar" -> a.avatar = value
                "gender" -> a.gender = value.toIntOrNull() ?: 0
                "birthday" -> a.birthday = value
                "user_remark" -> a.bio = value
                "job" -> a.data.job = value
                "hometown" -> a.data.hometown = value
                "emotion" -> a.data.emotion = value
                else -> throw ApiError(Envelope.FAILED, "不能修改 $key")
            }
        }
        JsonObject(emptyMap())
    }
    // Follows the user [id], or stops following when this account already does.
    path("api/api/v2/user/follow") {
        val me = user()
        val other = state.accounts[need("id")] ?: throw ApiError(Envelope.FAILED, "用户不存在")
        if (other.uid == me.uid) throw ApiError(Envelope.FAILED, "不能关注自己")
        if (!me.data.follows.remove(other.uid)) me.data.follows += other.uid
        JsonObject(emptyMap())
    }
    // The fans (type 1) or the followed users (type 2) of [uid] (the account's own without one), page by page.
    path("api/api/v2/user/relation_list") {
        val a = str("uid")?.takeIf { it.isNotEmpty() }?.let { state.accounts[it] } ?: user()
        val rows = if (str("type") == "2") a.data.follows.mapNotNull { state.accounts[it] } else state.fansOf(a.uid)
        Envelope.pageOf(rows, page(), pageSize()) { it.rowJson() }
    }
    // Who opened the account's page (user/base_info of another user), the latest first, with how often each came.
    path("api/api/v2/user/guest_list") {
        val data = user().data
        val rows = data.guests.reversed().mapNotNull { state.accounts[it] }
        Envelope.pageOf(rows, page(), pageSize()) { row -> buildJsonObject { row.rowJson().jsonObject.forEach { (k, v) -> put(k, v) }; put("visit_count", data.guestVisits[row.uid] ?: 1) } }
    }
    // The account's contacts (the contacts search): the users it follows who follow it back, each with their phone.
    path("api/api/v1/user/get_contacts") {
        val me = user()
        JsonArray(me.data.follows.mapNotNull { state.accounts[it] }.filter { me.uid in it.data.follows }.map { a ->
            buildJsonObject { put("id", a.uid); put("name", a.nickname); put("avatar", a.avatar); put("phone", a.phone) }
        })
    }
}
