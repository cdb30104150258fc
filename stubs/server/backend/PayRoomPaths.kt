/* Part of the backend stand-in (see BackendServer.kt): the anchor's paid room (PayRoomApi, VideoAnchorGaps.kt): opening
   the anchor's open room as a paid one at a price, closing it, whether a room is paid, and the anchor's last price. */
package backend

import java.util.WeakHashMap
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class PayRoomState {
    /** The price (diamonds) of each open room made paid, by room id. */
    val prices = HashMap<Int, Int>()
    /** The price each anchor (uid) last opened a paid room at. */
    val lastPrices = HashMap<String, Int>()
}

private val payRoomStates = WeakHashMap<BackendState, PayRoomState>()

val BackendState.payRooms: PayRoomState get() = synchronized(payRoomStates) { payRoomStates.getOrPut(this) { PayRoomState() } }

internal fun BackendServer.payRoomPaths() {
    path("api/api/v2/live/open_pay_room") {
        val me = user()
        val price = need("price").toIntOrNull()?.takeIf { it > 0 } ?: throw ApiError(Envelope.FAILED, "价格错误")
        val room = state.rooms.firstOrNull { it.uid.toString() == me.uid } ?: throw ApiError(Envelope.FAILED, "未在直播")
        state.payRooms.prices[room.id] = price
        state.payRooms.lastPrices[me.uid] = price
        buildJsonObject { }
    }
    path("api/api/v2/live/close_pay_room") {
        val me = user()
        val room = state.rooms.firstOrNull { it.uid.toString() == me.uid } ?: throw ApiError(Envelope.FAILED, "未在直播")
        state.payRooms.prices -= room.id
        buildJsonObject { }
    }
    // Whether a room (room_id) is paid: status 1 while its price is set.
    path("api/api/v2/live/pay_room_info") {
        user()
        val id = str("roomId") ?: str("room_id") ?: str("liveId")
        val price = id?.toIntOrNull()?.let { state.payRooms.prices[it] }
        buildJsonObject { put("status", if (price != null) 1 else 0); put("price", price ?: 0) }
    }
    // The anchor's last price: offered again (state 0) at it.
    path("api/api/v2/live/get_last_pay_room") {
        val me = user()
        buildJsonObject { put("state", 0); put("price", state.payRooms.lastPrices[me.uid] ?: 0) }
    }
}
