/* Part of the backend stand-in (see BackendServer.kt): the anchor's paid room (PayRoomApi, VideoAnchorRoomParts.kt): opening
   the anchor's open room as a paid one at a price, closing it, whether a room is paid, and the anchor's last price; the room
   socket tells the room's viewers (PAY_ROOM_OPEN, PAY_ROOM_CLOSE) and each viewer entering a paid room; a viewer buys a pass
   (buy_pay_room, the written ViewerPayRoomManager's pay button) with diamonds, refused while they fall short. */
package backend

import java.util.WeakHashMap
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class PayRoomState {
    /** The price (diamonds) of each open room made paid, by room id. */
    val prices = HashMap<Int, Int>()
    /** The price each anchor (uid) last opened a paid room at. */
    val lastPrices = HashMap<String, Int>()
    /** The viewers (uid) holding a pass, by room id. */
    val passes = HashMap<Int, MutableSet<String>>()

    /** The room socket's PAY_ROOM_OPEN for [uid] entering room [roomId] (the app's PayModeInfo: kind 1, value 1 with a pass), null for a free room. */
    fun openFrame(roomId: Int, uid: String): String? = if (roomId !in prices) null else
        roomFrame(1, RoomCodes.PAY_ROOM_OPEN) { put("kind", 1); put("value", if (uid in passes[roomId].orEmpty()) 1 else 0) }
}

/** The room a viewer's pay call names (roomId: the room's id), else the last room the viewer [uid] entered. */
private fun BackendState.payRoomOf(id: String?, uid: String): LiveRoom? =
    rooms.firstOrNull { it.id.toString() == id } ?: rooms.lastOrNull { uid in it.viewers }

private val payRoomStates = WeakHashMap<BackendState, PayRoomState>()

val BackendState.payRooms: PayRoomState get() = synchronized(payRoomStates) { payRoomStates.getOrPut(this) { PayRoomState() } }

internal fun BackendServer.payRoomPaths() {
    path("api/api/v2/live/open_pay_room") {
        val me = user()
        val price = need("price").toIntOrNull()?.takeIf { it > 0 } ?: throw ApiError(Envelope.FAILED, "价格错误")
        val room = state.rooms.firstOrNull { it.uid.toString() == me.uid } ?: throw ApiError(Envelope.FAILED, "未在直播")
        state.payRooms.prices[room.id] = price
        state.payRooms.lastPrices[me.uid] = price
        roomEvent(room.id, roomFrame(1, RoomCodes.PAY_ROOM_OPEN) { put("kind", 1); put("value", 0) }, except = me.uid)
        buildJsonObject { }
    }
    path("api/api/v2/live/close_pay_room") {
        val me = user()
        val room = state.rooms.firstOrNull { it.uid.toString() == me.uid } ?: throw ApiError(Envelope.FAILED, "未在直播")
        state.payRooms.prices -= room.id
        roomEvent(room.id, roomFrame(1, RoomCodes.PAY_ROOM_CLOSE), except = me.uid)
        buildJsonObject { }
    }
    // Whether a room (room_id) is paid: status 1 while its price is set; value 1 while the caller holds a pass into it.
    path("api/api/v2/live/pay_room_info") {
        val me = user()
        val id = state.payRoomOf(str("roomId") ?: str("room_id") ?: str("liveId"), me.uid)?.id
        val price = id?.let { state.payRooms.prices[it] }
        buildJsonObject {
            put("status", if (price != null) 1 else 0); put("price", price ?: 0)
            put("value", if (me.uid in id?.let { state.payRooms.passes[it] }.orEmpty()) 1 else 0)
        }
    }
    // The anchor's last price: offered again (state 0) at it.
    path("api/api/v2/live/get_last_pay_room") {
        val me = user()
        buildJsonObject { put("state", 0); put("price", state.payRooms.lastPrices[me.uid] ?: 0) }
    }
    // A viewer's pass into paid room roomId: its price out of the diamonds, refused while they fall short.
    path("api/api/v2/live/buy_pay_room") {
        val me = user()
        val roomId = state.payRoomOf(str("roomId"), me.uid)?.id ?: throw ApiError(Envelope.FAILED, "房间不存在")
        val price = state.payRooms.prices[roomId] ?: throw ApiError(Envelope.FAILED, "房间未开启付费")
        if (me.balance < price) throw ApiError(Envelope.FAILED, "钻石余额不足，请先充值")
        state.wallet.move(me, -price.toLong(), "付费房间门票")
        state.payRooms.passes.getOrPut(roomId) { HashSet() } += me.uid
        buildJsonObject { }
    }
}
