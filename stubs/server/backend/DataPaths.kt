/* Part of the backend stand-in (see BackendServer.kt): what the app's UserInfoWorker asks about the signed-in
   user (relation counts, role and guild, gallery images, app identity), kept per account in [UserData], and the
   profile fields, levels and decorations user/base_info answers with beside the account's own. */
package backend

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import kotlinx.serialization.json.addJsonObject

class Image(val id: Int, val url: String, val status: Int = 1)

/** An account's relations, guild, images, admin flag, nobility, levels and worn decorations (ids, 0 for none). */
class UserData {
    /** The uids this account follows, and those that opened its page (the latest last) with how often each came. */
    val follows = linkedSetOf<String>()
    val guests = linkedSetOf<String>()
    val guestVisits = HashMap<String, Int>()
    /** the users this anchor blacklisted from its rooms */
    val blacklist = linkedSetOf<String>()
    var job = ""
    var hometown = ""
    var emotion = ""
    var guildId = 0
    var inOfficialGuild = 0
    var role = 0
    var admin = 0
    val images = mutableListOf<Image>()
    val covers = mutableListOf<Image>()
    var nobility = 0
    var nobilityExpire = ""
    var level = 1
    var exp = 0L
    var hostLevel = 1
    var hostExp = 0L
    /** The users this account muted in its room: uid -> (operator uid, time). */
    val muted = linkedMapOf<String, Pair<String, String>>()
    val decorations = linkedMapOf("avatar" to 0, "bubble" to 0, "entrance" to 0, "vehicle" to 0)
}

/** The fields of user/base_info that come from [UserData] and the account's region and teen mode. */
fun JsonObjectBuilder.dataFields(a: Account) {
    val d = a.data
    put("country_code", a.region); put("teen_mode", if (a.youthPassword != null) 1 else 0)
    put("job", d.job); put("hometown", d.hometown); put("relation", d.emotion)
    putJsonObject("nobility") { put("level", d.nobility); put("expire_date", d.nobilityExpire) }
    putJsonObject("level_info") {
        putJsonObject("user") { put("level", d.level); put("exp", d.exp) }
        putJsonObject("host") { put("level", d.hostLevel); put("exp", d.hostExp) }
    }
    putJsonObject("decorations") {
        d.decorations.forEach { (slot, id) -> putJsonObject(slot) { if (id > 0) putJsonObject("asset") { put("id", id) } } }
    }
}

internal fun BackendServer.dataPaths() {
    path("api/api/v2/user/follow_info") {
        val a = str("uid")?.let { state.accounts[it] } ?: user()
        buildJsonObject { put("followed_count", state.fansOf(a.uid).size); put("following_count", a.data.follows.size); put("guest_count", a.data.guests.size) }
    }
    path("api/api/v2/user/images_info") {
        val d = (str("uid")?.let { state.accounts[it] } ?: user()).data
        fun JsonObjectBuilder.list(name: String, images: List<Image>) = putJsonArray(name) {
            images.forEach { addJsonObject { put("id", it.id); put("url", it.url); put("status", it.status) } }
        }
        buildJsonObject { list("images", d.images); list("covers", d.covers) }
    }
    // An uploaded image registered as a gallery slide (type 1) or a cover (type 2), under review (status 0) until approved.
    path("api/api/v2/user/add_images") {
        val d = user().data
        val list = when (need("type")) { "1" -> d.images; "2" -> d.covers; else -> throw ApiError(Envelope.FAILED, "图片类型错误") }
        val image = Image((d.images + d.covers).maxOfOrNull { it.id }?.plus(1) ?: 1, need("url"), 0)
        list += image
        buildJsonObject { put("id", image.id) }
    }
    // One of the account's own images (a slide or a cover) removed, or a cover put first (the default one).
    path("api/api/v2/user/del_images") {
        val d = user().data
        val id = need("id").toInt()
        if (!d.images.removeIf { it.id == id } && !d.covers.removeIf { it.id == id }) throw ApiError(Envelope.FAILED, "图片不存在")
        buildJsonObject { }
    }
    path("api/api/v2/user/set_default_image") {
        val d = user().data
        val cover = d.covers.firstOrNull { it.id == need("id").toInt() } ?: throw ApiError(Envelope.FAILED, "图片不存在")
        d.covers.remove(cover); d.covers.add(0, cover)
        buildJsonObject { }
    }
    path("api/live/auth/get_agent_state") {
        val account = user()
        val d = account.data
        buildJsonObject { put("guild_id", d.guildId); put("in_official_guild", d.inOfficialGuild); put("anchor_type", state.anchorType(account.uid)); put("role", d.role) }
    }
    // An anchor's muted users, ten a page.
    path("api/api/v1/live/mute_list") {
        user()
        val anchor = state.accounts[need("anchor_id")] ?: throw ApiError(Envelope.FAILED, "用户不存在")
        Envelope.pageOf(anchor.data.muted.entries.toList(), page(), 10) { (uid, by) ->
            val a = state.accounts[uid] ?: return@pageOf null
            buildJsonObject {
                put("uid", uid); put("user_number", a.number); put("avatar", a.avatar); put("nickname", a.nickname); put("gender", a.gender)
                put("operator_uid", by.first); put("operator_nickname", state.accounts[by.first]?.nickname ?: ""); put("operate_time", by.second)
            }
        }
    }
    path("api/live/common_api/get_app_identity") { buildJsonObject { put("is_admin", user().data.admin) } }
}
