/* Part of the backend stand-in (see BackendServer.kt): a room's members (the room VIP dialog). The host sets whether
   each membership is sold and its price (set_vip_config); a viewer buys one (open_vip): the price comes out of the
   diamonds, refused when they fall short or the membership is not sold; a monthly one lasts 30 days more. The room
   is the one the caller hosts, else the last one the caller entered; a host sets the prices live or not, also as the
   streamer hub's 专属会员 page sends them (its two prices, pay_room_money reading them back). */
package backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** A host's membership prices and its members: uid to the vip_type (1 monthly, 9 for ever) and, for monthly, the end (ms). */
class VipClub {
    var monthOpen = false
    var monthPrice = 0L
    var foreverOpen = false
    var foreverPrice = 0L
    val members = LinkedHashMap<String, Pair<Int, Long>>()

    fun typeOf(uid: String): Int = members[uid]?.takeIf { it.first == 9 || it.second > System.currentTimeMillis() }?.first ?: 0
}

internal fun BackendServer.vipPaths() {
    val clubs = HashMap<Int, VipClub>()
    fun Call.room(): LiveRoom {
        val me = user()
        return state.rooms.firstOrNull { it.uid.toString() == me.uid } ?: state.rooms.lastOrNull { me.uid in it.viewers }
            ?: throw ApiError(Envelope.FAILED, "不在直播间")
    }
    fun Call.answerFor(host: Int): JsonObject {
        val me = user()
        val club = clubs.getOrPut(host) { VipClub() }
        return buildJsonObject {
            put("is_host", host.toString() == me.uid); put("vip_type", club.typeOf(me.uid))
            put("count", club.members.keys.count { club.typeOf(it) != 0 })
            put("config", buildJsonObject {
                put("month_open", club.monthOpen); put("month_price", club.monthPrice)
                put("forever_open", club.foreverOpen); put("forever_price", club.foreverPrice)
            })
        }
    }
    fun Call.answer(room: LiveRoom): JsonObject = answerFor(room.uid)
    path("api/api/v2/live/get_vip_config") { answer(room()) }
    path("api/api/v2/live/set_vip_config") {
        // The caller's own memberships: its room's, before a live too.
        val host = user().uid.toInt()
        val club = clubs.getOrPut(host) { VipClub() }
        if ("lzPrice" in body) {
            // The hub's 专属会员 page (PriceViewModel's JhRequest): lzPrice the monthly price, jhPrice the lifelong one; 0 sells none.
            club.monthPrice = need("lzPrice").toLongOrNull()?.takeIf { it >= 0 } ?: throw ApiError(Envelope.FAILED, "价格错误")
            club.foreverPrice = need("jhPrice").toLongOrNull()?.takeIf { it >= 0 } ?: throw ApiError(Envelope.FAILED, "价格错误")
            club.monthOpen = club.monthPrice > 0
            club.foreverOpen = club.foreverPrice > 0
        } else {
            club.monthOpen = body["month_open"]?.jsonPrimitive?.boolean ?: false
            club.monthPrice = str("month_price")?.toLongOrNull() ?: 0
            club.foreverOpen = body["forever_open"]?.jsonPrimitive?.boolean ?: false
            club.foreverPrice = str("forever_price")?.toLongOrNull() ?: 0
        }
        answerFor(host)
    }
    // The prices the hub's 专属会员 page shows: those of the host whose id it sends.
    path("api/api/v1/live/pay_room_money") {
        user()
        val club = clubs.getOrPut(need("id").toIntOrNull() ?: throw ApiError(Envelope.FAILED, "用户不存在")) { VipClub() }
        buildJsonObject { put("jhPrice", club.foreverPrice); put("lzPrice", club.monthPrice) }
    }
    path("api/api/v2/live/open_vip") {
        val room = room()
        val me = user()
        val club = clubs.getOrPut(room.uid) { VipClub() }
        val type = need("vip_type").toInt()
        val price = when {
            type == 1 && club.monthOpen -> club.monthPrice
            type == 9 && club.foreverOpen -> club.foreverPrice
            else -> throw ApiError(Envelope.FAILED, "主播未开通该会员")
        }
        if (me.balance < price) throw ApiError(Envelope.FAILED, "钻石余额不足，请先充值")
        state.wallet.move(me, -price, if (type == 1) "开通月度会员" else "开通永久会员")
        val month = 30L * 24 * 3600 * 1000
        val end = maxOf(club.members[me.uid]?.second ?: 0L, System.currentTimeMillis()) + month
        if (club.typeOf(me.uid) != 9) club.members[me.uid] = type to (if (type == 9) 0L else end)
        answer(room)
    }
    path("api/api/v2/live/get_vip_list") {
        val club = clubs.getOrPut(room().uid) { VipClub() }
        val type = need("vip_type").toInt()
        Envelope.pageOf(club.members.keys.filter { club.typeOf(it) == type }, page(), pageSize()) { uid ->
            state.accounts[uid]?.let { a -> buildJsonObject { put("avatar", a.avatar); put("nickname", a.nickname); put("vip_type", type) } }
        }
    }
}
