/* Part of the backend stand-in (see BackendServer.kt): the room-side calls of ApiServiceImpl (ApiService4): the lucky
   bullets' switch, a room's heat level from the gifts sent in it, the paid room's price choices (a user's two prices are
   VipPaths.kt's), the wish list of a room and a user's IM state. */
package backend

import java.util.WeakHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class RoomButtonState {
    /** The uids whose lucky bullets are switched on, and how many each has left. */
    val bulletsOn = HashSet<String>()
    val bullets = HashMap<String, Int>()
    /** The wish list each uid last sent. */
    val wishes = HashMap<String, JsonObject>()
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
    path("api/api/v1/live/live_button/set_wish_list") {
        val me = user()
        state.roomButtons.wishes[me.uid] = body
        buildJsonObject { }
    }
    // A user's IM state: known users answer, unknown ones are refused.
    path("api/api/v1/chat/get_im_state") {
        user()
        state.accounts[need("id")] ?: throw ApiError(Envelope.FAILED, "用户不存在")
        buildJsonObject { }
    }
}
