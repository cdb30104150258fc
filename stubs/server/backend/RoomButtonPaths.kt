/* Part of the backend stand-in (see BackendServer.kt): the room-side calls of ApiServiceImpl (ApiService4): the lucky
   bullets' switch, a room's heat level from the gifts sent in it, the paid room's price choices (a user's two prices are
   VipPaths.kt's), the wish list of a room (told to the room's socket) and a user's IM state. */
package backend

import java.util.WeakHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class RoomButtonState {
    /** The uids whose lucky bullets are switched on, and how many each has left. */
    val bulletsOn = HashSet<String>()
    val bullets = HashMap<String, Int>()
    /** The wish list each uid last sent. */
    val wishes = HashMap<String, JsonObject>()
    /** Each room's wish list as the room socket tells it (WISH_LIST), by room id: told again to each one entering. */
    val wishLists = HashMap<Int, String>()
    /** The prices a paid room may be set to. */
    val priceChoices = listOf(10, 50, 100, 500)
}

private val roomButtonStates = WeakHashMap<BackendState, RoomButtonState>()

val BackendState.roomButtons: RoomButtonState get() = synchronized(roomButtonStates) { roomButtonStates.getOrPut(this) { RoomButtonState() } }

/** Diamonds of gifts a level takes. */
private const val HEAT_PER_LEVEL = 1000L

internal fun BackendServer.roomButtonPaths() {
    path("api/api/v1/live/live_button/get_lucky_bullet") {
        val me = user()
        buildJsonObject {
            put("count", state.roomButtons.bullets[me.uid] ?: 0)
            put("status", if (me.uid in state.roomButtons.bulletsOn) 1 else 0)
        }
    }
    path("api/api/v1/live/live_button/set_lucky_bullet") {
        val me = user()
        if (need("status").toBoolean()) state.roomButtons.bulletsOn += me.uid else state.roomButtons.bulletsOn -= me.uid
        buildJsonObject { }
    }
    // A room's level and the part of the next level reached, from the diamonds of the gifts sent in it.
    path("api/live/live_room/get_live_heat_level") {
        user()
        val roomId = need("id").toIntOrNull() ?: throw ApiError(Envelope.FAILED, "房间不存在")
        val heat = state.gifts.sends.filter { it.roomId == roomId }.sumOf { it.cost }
        buildJsonObject { put("level", (heat / HEAT_PER_LEVEL).toInt()); put("progress", heat % HEAT_PER_LEVEL * 100 / HEAT_PER_LEVEL) }
    }
    path("api/api/v1/live/get_pay_room_select") {
        user()
        JsonArray(state.roomButtons.priceChoices.mapIndexed { i, money -> buildJsonObject { put("id", i + 1); put("money", money) } })
    }
    // The anchor's wishes for its open room (the app's WishListRequest: entries, the wished gifts as JSON), told to the
    // room as WISH_LIST: each gift, how many are wished and how many were given (none yet: gifts sent before it don't count).
    path("api/api/v1/live/live_button/set_wish_list") {
        val me = user()
        val room = state.rooms.firstOrNull { it.uid.toString() == me.uid } ?: throw ApiError(Envelope.FAILED, "未在直播")
        val wishes = Json.parseToJsonElement(need("entries")).jsonArray.map { it.jsonObject }
        if (wishes.isEmpty()) throw ApiError(Envelope.FAILED, "未设置心愿礼物")
        state.roomButtons.wishes[me.uid] = body
        val frame = buildJsonObject {
            put("code", 1); put("message_type", RoomCodes.WISH_LIST); put("content", ""); put("mark", ""); put("live_log_id", 0)
            put("data", JsonArray(wishes.map { w ->
                buildJsonObject { put("id", w.getValue("giftId").jsonPrimitive.int); put("total_num", w.getValue("count").jsonPrimitive.int); put("got_num", 0) }
            }))
        }.toString()
        state.roomButtons.wishLists[room.id] = frame
        roomEvent(room.id, frame)
        buildJsonObject { }
    }
    // A user's IM state: known users answer, unknown ones are refused.
    path("api/api/v1/chat/get_im_state") {
        user()
        state.accounts[need("id")] ?: throw ApiError(Envelope.FAILED, "用户不存在")
        buildJsonObject { }
    }
}
