/* Part of the backend stand-in (see BackendServer.kt): fan clubs (真爱团, the app's fanBase calls), one per owner:
   the owner names it (fanBase/record), a club's card (fanBase/info) and packages (fanBase/combos), joining or renewing
   with a package's price in diamonds (fanBase/action, refused when they fall short; each package adds its days), the
   members, newest first (fanBase/members), and the clubs the caller belongs to (fanBase/joined). A club is found by
   its owner's uid, which is how the app names it. */
package backend

import java.util.WeakHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A package of a club: its name, its note, its price in diamonds and how many days it gives. */
class FanPackage(val name: String, val tips: String, val money: Long, val days: Int)

/** A member: who, since when (ms) and until when (ms). */
class FanMember(val uid: String, val since: Long, var until: Long)

class FanClub(val owner: String, val name: String, val intro: String) {
    val packages = listOf(FanPackage("月卡", "30天", 100, 30), FanPackage("季卡", "90天", 280, 90))
    val members = LinkedHashMap<String, FanMember>()
}

private val fanClubStates = WeakHashMap<BackendState, LinkedHashMap<String, FanClub>>()
/** The fan clubs by their owner's uid. */
val BackendState.fanClubs: LinkedHashMap<String, FanClub> get() = synchronized(fanClubStates) { fanClubStates.getOrPut(this) { LinkedHashMap() } }

internal fun BackendServer.fanClubPaths() {
    fun Call.club(uid: String): FanClub = state.fanClubs[uid] ?: throw ApiError(Envelope.FAILED, "该用户还没有真爱团")
    path("fanBase/record") {
        val me = user()
        if (me.uid in state.fanClubs) throw ApiError(Envelope.FAILED, "您已创建真爱团")
        state.fanClubs[me.uid] = FanClub(me.uid, need("groupName"), str("intro") ?: "")
        buildJsonObject { }
    }
    path("fanBase/info") {
        user()
        val club = club(need("user_id"))
        val owner = state.accounts[club.owner]
        val now = System.currentTimeMillis()
        buildJsonObject {
            put("displayName", club.name); put("cost", owner?.avatar ?: "")
            put("members", club.members.values.count { it.until > now }); put("state", 1)
        }
    }
    path("fanBase/combos") {
        user()
        JsonArray(club(need("user_id")).packages.map { p ->
            buildJsonObject { put("lang_time", p.days); put("money", p.money); put("name", p.name); put("tips", p.tips); put("to_time", 0) }
        })
    }
    path("fanBase/action") {
        val me = user()
        val club = club(need("actionType"))
        if (club.owner == me.uid) throw ApiError(Envelope.FAILED, "不能加入自己的真爱团")
        val pack = club.packages.firstOrNull { it.money.toString() == str("payload") } ?: throw ApiError(Envelope.FAILED, "套餐不存在")
        if (me.balance < pack.money) throw ApiError(Envelope.FAILED, "钻石余额不足，请先充值")
        state.wallet.move(me, -pack.money, "开通真爱团")
        val now = System.currentTimeMillis()
        val member = club.members.getOrPut(me.uid) { FanMember(me.uid, now, now) }
        member.until = maxOf(member.until, now) + pack.days * 24L * 3600 * 1000
        buildJsonObject { }
    }
    path("fanBase/members") {
        user()
        val club = club(need("fanId"))
        val now = System.currentTimeMillis()
        val rows = club.members.values.filter { it.until > now }.reversed()
        Envelope.pageOf(rows, page(), pageSize()) { m ->
            val a = state.accounts[m.uid] ?: return@pageOf null
            buildJsonObject {
                put("remark", ""); put("createdAt", m.since); put("status", 1)
                put("user", buildJsonObject { put("avatar", a.avatar); put("nickname", a.nickname); put("gender", a.gender) })
            }
        }
    }
    path("fanBase/joined") {
        val me = user()
        val now = System.currentTimeMillis()
        Envelope.pageOf(state.fanClubs.values.filter { (it.members[me.uid]?.until ?: 0) > now }, page(), pageSize()) { buildJsonObject { } }
    }
}
