/* Part of the backend stand-in (see BackendServer.kt): the live-room socket at /live/ws?token=T. A client's frame is
   the flat map the app's LiveRoomManager.buildParams sends ({message_type, uid, room_id, ...} with the payload's keys);
   the server answers with the envelope the room's view models read ({code, message_type, content, mark, live_log_id,
   data}), code 1 for success and 0 for a refusal whose content the app shows. It keeps who is in each room, relays
   the room's chat, bullets, gifts (through sendGift), playbill and PK messages, and refuses the muted and kicked. */
package backend

import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/** The room socket's message types that the server acts on (the codes of the app's MessageType, MessageType2, BattleAction, ServiceType, ResultCode, CartAction). */
object RoomCodes {
    const val ENTER_ROOM = 1
    const val SILENT_ENTER_ROOM = 2
    const val LEAVE_ROOM = 3
    const val SEND_GIFT = 6
    const val SEND_GIFT_FOR_PARTY = 7
    const val ROOM_CLOSED = 14
    const val WS_KICK_OUT = 16
    const val USER_JOIN = 22
    const val REFRESH_USER_COUNT = 25
    /** a viewer put out by the anchor (the app's ModerationAction.KICKOUT_USER, about the user in its data) */
    const val KICKOUT_USER = 327
    const val USER_DANMAKU = 28
    /** the chat lines: text, image, whisper, room horn, world horn */
    val CHAT = 101..105
    /** the PK and co-host messages between two anchors' rooms */
    val BATTLE = 501..541
    /** the anchor's shop cart: asked for, updated, shown, hidden */
    val CART = 701..704
    const val PLAYBILL = 601
    /** the anchor's announcement and background (the app's CommandType and ActionType; the radio anchor sends content or background, the audio anchor set_value) */
    const val SET_ANNOUNCEMENT = 602
    const val SET_BACKGROUND = 603
    const val GET_ROCKET = 611
    /** the room's viewers and their count (the app's EventType.TOP_USERS), told to the room as one enters */
    const val TOP_USERS = 203
    const val ROCKET_UPGRADE = 612
    /** the room's pay mode opened (to a viewer entering a paid room, with whether the viewer holds a pass) and closed (the app's RoomStatus) */
    const val PAY_ROOM_OPEN = 621
    const val PAY_ROOM_CLOSE = 622
    /** the anchor's wish list (the app's WishListType) */
    const val WISH_LIST = 623
}

/** Open room sockets: the session's account and the room it entered. */
private class RoomMember(val uid: String, val session: DefaultWebSocketServerSession) {
    @Volatile var roomId = 0
}

private val roomMembers = ConcurrentHashMap<DefaultWebSocketServerSession, RoomMember>()

internal fun BackendServer.liveSocket() {
    extraRoutes += { server ->
        webSocket("/live/ws") { server.roomSession(this) }
    }
}

/** One envelope of the room socket (with its sender as [user] where the message has one). */
fun roomFrame(code: Int, type: Int, content: String = "", user: Account? = null, top: JsonObjectBuilder.() -> Unit = {}, data: JsonObjectBuilder.() -> Unit = {}): String = buildJsonObject {
    put("code", code); put("message_type", type); put("content", content); put("mark", ""); put("live_log_id", 0)
    if (user != null) putJsonObject("user") { put("uid", user.uid); put("nickname", user.nickname); put("avatar", user.avatar) }
    top()
    putJsonObject("data", data)
}.toString()

private suspend fun DefaultWebSocketServerSession.sendText(text: String) = runCatching { send(Frame.Text(text)) }

/** The sessions in room [roomId]. */
private fun inRoom(roomId: Int) = roomMembers.values.filter { it.roomId == roomId }

/** Sends [text] to everyone in room [roomId]. */
suspend fun BackendServer.broadcast(roomId: Int, text: String) = inRoom(roomId).forEach { it.session.sendText(text) }

/** Sends [text] to every open room socket of account [uid]. */
suspend fun BackendServer.sendTo(uid: String, text: String) = roomMembers.values.filter { it.uid == uid }.forEach { it.session.sendText(text) }

/** The accounts in room [roomId] now. */
fun roomUids(roomId: Int): List<String> = inRoom(roomId).map { it.uid }.distinct()

fun roomCount(roomId: Int): Int = roomUids(roomId).size

private val socketScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/** Tells room [roomId] [text] from an API path (which answers without waiting for the sockets), all but [except]'s sockets. */
fun BackendServer.roomEvent(roomId: Int, text: String, except: String? = null) {
    socketScope.launch { inRoom(roomId).filter { it.uid != except }.forEach { it.session.sendText(text) } }
}

/** Puts account [uid] out of room [roomId]: its sockets there hear KICKOUT_USER about it and leave the room. */
fun BackendServer.kickOut(roomId: Int, uid: String) {
    val out = inRoom(roomId).filter { it.uid == uid }
    out.forEach { it.roomId = 0 }
    socketScope.launch {
        out.forEach { it.session.sendText(roomFrame(1, RoomCodes.KICKOUT_USER, "您已被主播或管理员踢出直播间") { put("uid", uid) }) }
    }
}

private suspend fun BackendServer.roomSession(session: DefaultWebSocketServerSession) {
    val uid = synchronized(state) { session.call.request.queryParameters["token"]?.let { state.tokens[it] } }
    if (uid == null) {
        session.sendText(roomFrame(0, RoomCodes.WS_KICK_OUT, "登录已失效，请重新登录"))
        return
    }
    val me = RoomMember(uid, session)
    roomMembers[session] = me
    try {
        for (incoming in session.incoming) {
            if (incoming !is Frame.Text) continue
            val body = runCatching { Json.parseToJsonElement(incoming.readText()).jsonObject }.getOrNull() ?: continue
            roomMessage(me, body)
        }
    } finally {
        roomMembers.remove(session)
    }
}

/**
 * [user]'s entry into room [roomId], as the app's REFRESH_USER_COUNT handler reads it (RoomEnterPayload: the entering user and the
 * entry text, a line of the room's chat), with the room's count. Only an entry is sent so: the app draws every one as an entry.
 */
private fun countFrame(roomId: Int, user: Account) =
    roomFrame(1, RoomCodes.REFRESH_USER_COUNT, user = user, top = { put("enter_text", "来了") }) { put("count", roomCount(roomId)) }

private suspend fun BackendServer.roomMessage(me: RoomMember, body: JsonObject) {
    fun str(key: String) = (body[key] as? JsonPrimitive)?.content ?: ""
    val type = str("message_type").toIntOrNull() ?: return
    val account = synchronized(state) { state.accounts[me.uid] } ?: return
    val roomId = str("room_id").toIntOrNull() ?: me.roomId
    val room = synchronized(state) { state.rooms.firstOrNull { it.id == roomId } }
    suspend fun refuse(message: String) { me.session.sendText(roomFrame(0, type, message)) }
    when (type) {
        RoomCodes.ENTER_ROOM, RoomCodes.SILENT_ENTER_ROOM -> {
            if (room == null) return refuse("直播已结束")
            if (me.uid in room.kicked) return refuse("您已被主播或管理员踢出直播间")
            me.roomId = room.id
            synchronized(state) { room.viewers += me.uid }
            if (type == RoomCodes.ENTER_ROOM) broadcast(room.id, countFrame(room.id, account))
            broadcast(room.id, topUsersFrame(room))
            if (me.uid != room.uid.toString()) synchronized(state) { state.payRooms.openFrame(room.id, me.uid) }?.let { me.session.sendText(it) }
            if (room.playbill.isNotEmpty()) me.session.sendText(playbillFrame(room))
            synchronized(state) { state.roomButtons.wishLists[room.id] }?.let { me.session.sendText(it) }
            me.session.sendText(roomFrame(1, RoomCodes.GET_ROCKET) { put("level", room.rocketLevel(this@roomMessage)) })
        }
        RoomCodes.LEAVE_ROOM -> {
            me.roomId = 0
        }
        in RoomCodes.CHAT, RoomCodes.USER_DANMAKU -> {
            if (room == null || me.roomId != room.id) return refuse("您不在直播间")
            if (me.uid in room.muted) return refuse("您已被禁言")
            val content = str("content")
            if (content.isBlank()) return refuse("发送内容不能为空")
            synchronized(state) { room.chats += RoomChat(account.uid, account.nickname, content) }
            // The line is the envelope's content and its sender the message's user, as the app's RoomMessage reads them.
            broadcast(room.id, roomFrame(1, type, content, account) {
                put("uid", account.uid); put("nickname", account.nickname); put("avatar", account.avatar); put("content", content)
            })
        }
        RoomCodes.SEND_GIFT, RoomCodes.SEND_GIFT_FOR_PARTY -> {
            if (room == null) return refuse("直播已结束")
            val before = room.rocketLevel(this)
            val send = try {
                synchronized(state) {
                    state.sendGift(account, str("to_uid").ifEmpty { room.uid.toString() }, str("gift_id").toIntOrNull() ?: 0,
                        str("gift_num").toIntOrNull() ?: 1, room.id)
                }
            } catch (e: ApiError) {
                return refuse(e.message ?: "")
            }
            // The room's gift handler reads the gift message's sender, receiver, gift (with its count and combo) and time.
            val receiver = state.accounts[send.toUid]
            val combo = synchronized(state) { state.gifts.combo(send) }
            broadcast(room.id, roomFrame(1, type, top = {
                putJsonObject("sender") { put("uid", account.uid); put("nickname", account.nickname); put("avatar", account.avatar) }
                putJsonObject("receiver") { put("uid", send.toUid); put("nickname", receiver?.nickname ?: ""); put("avatar", receiver?.avatar ?: "") }
                putJsonObject("extra") { putJsonObject("gift_info") { put("gift_id", send.giftId); put("num", send.count); put("combo", combo) } }
                put("timestamp", send.time)
            }) {
                put("uid", account.uid); put("nickname", account.nickname); put("to_uid", send.toUid)
                put("gift_id", send.giftId); put("gift_name", send.giftName); put("gift_num", send.count); put("price", send.price)
            })
            val after = room.rocketLevel(this)
            broadcast(room.id, if (after > before) roomFrame(1, RoomCodes.ROCKET_UPGRADE) { put("level", after); put("gift_id", send.giftId) }
                else roomFrame(1, RoomCodes.GET_ROCKET) { put("level", after) })
        }
        RoomCodes.PLAYBILL -> {
            if (room == null) return refuse("直播已结束")
            val items = (body["items"] as? JsonPrimitive)?.content
            // The anchor's frame sets the programme (titles joined by "\n"); anyone's asks for it.
            if (me.uid == room.uid.toString() && items != null) {
                synchronized(state) { room.playbill.clear(); room.playbill += items.split("\n").filter { it.isNotBlank() } }
                broadcast(room.id, playbillFrame(room))
            } else me.session.sendText(playbillFrame(room))
        }
        RoomCodes.SET_ANNOUNCEMENT, RoomCodes.SET_BACKGROUND -> {
            // Only the room's anchor sets them; the room hears the new one.
            if (room == null || me.uid != room.uid.toString()) return refuse("您不是主播")
            val value = str(if (type == RoomCodes.SET_ANNOUNCEMENT) "content" else "background").ifEmpty { str("set_value") }
            synchronized(state) { if (type == RoomCodes.SET_ANNOUNCEMENT) room.announcement = value else room.background = value }
            broadcast(room.id, roomFrame(1, type, value))
        }
        in RoomCodes.BATTLE, in RoomCodes.CART -> {
            // An anchor's PK or co-host message goes to the other anchor (to_uid), or else (and the cart's) to the sender's own room.
            val out = roomFrame(1, type) {
                put("uid", account.uid); put("nickname", account.nickname); put("room_id", roomId.toString())
                body.forEach { (k, v) -> if (k !in setOf("uid", "nickname", "room_id", "message_type")) put(k, v) }
            }
            val to = str("to_uid")
            if (to.isNotEmpty()) sendTo(to, out) else if (room != null) broadcast(room.id, out)
        }
    }
}

private fun playbillFrame(room: LiveRoom) = roomFrame(1, RoomCodes.PLAYBILL) {
    putJsonArray("items") { room.playbill.forEachIndexed { i, t -> addJsonObject { put("id", i + 1); put("title", t) } } }
}

/** The rocket's level in [this] room: the highest of the server's rocket levels whose threshold the room's gifts reach. */
fun LiveRoom.rocketLevel(server: BackendServer): Int = synchronized(server.state) {
    val total = server.state.gifts.sends.filter { it.roomId == id && it.time >= startedAt }.sumOf { it.cost }
    server.state.resources.rocketLevels.filter { total >= it.exp }.maxOfOrNull { it.level } ?: 0
}

/** TOP_USERS: the room's viewers now (its anchor left out) and their count, as the app's GameEventSync reads them (InRoomUsers). */
private fun BackendServer.topUsersFrame(room: LiveRoom): String {
    val viewers = synchronized(state) { roomUids(room.id).filter { it != room.uid.toString() }.mapNotNull { state.accounts[it] } }
    return roomFrame(1, RoomCodes.TOP_USERS) {
        put("users_count", viewers.size)
        putJsonArray("users_list") { viewers.forEach { a -> addJsonObject { put("uid", a.uid); put("nickname", a.nickname); put("avatar", a.avatar) } } }
    }
}
