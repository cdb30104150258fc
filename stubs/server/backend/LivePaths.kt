/* Part of the backend stand-in (see BackendServer.kt): the discover list of live rooms and a user's room. */
package backend

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A live room open on the server, as the discover list shows it; [startedAt] when it went live (ms). */
class LiveRoom(val id: Int, val uid: Int, val title: String, val cover: String) {
    val startedAt = System.currentTimeMillis()
    /** uids: everyone who entered, the muted, the kicked out and the anchor's room admins */
    val viewers = LinkedHashSet<String>()
    val muted = LinkedHashSet<String>()
    val kicked = LinkedHashSet<String>()
    val admins = LinkedHashSet<String>()
    val chats = ArrayList<RoomChat>()
    /** the programme's titles (the playbill) */
    val playbill = ArrayList<String>()
    /** what the anchor set over the room socket */
    var announcement = ""
    var background = ""
    /** the live's kind, as going live asked for it (1 a video live; 0 not given) */
    var type = 0
}

/** The rtcCodes whose anchors turned co-stream requests off. */
private val BackendServer.coStreamOff: MutableSet<String> get() = synchronized(coStreamSwitches) { coStreamSwitches.getOrPut(this) { HashSet() } }
private val coStreamSwitches = java.util.WeakHashMap<BackendServer, MutableSet<String>>()

/** A chat line said in a room. */
class RoomChat(val uid: String, val nickname: String, val content: String)

internal fun BackendServer.livePaths() {
    // Going live: the anchor's open room (a new one, with the title and cover asked for, unless one is open).
    path("api/api/v1/live/create_live") {
        val me = user()
        val title = need("title")
        val cover = need("cover")
        val room = state.rooms.firstOrNull { it.uid.toString() == me.uid }
            ?: LiveRoom((state.rooms.maxOfOrNull { it.id } ?: 0) + 1, me.uid.toInt(), title, cover).also { it.type = str("type")?.toIntOrNull() ?: 0; state.rooms += it }
        buildJsonObject {
            put("room_id", room.id.toString()); put("live_id", room.id.toLong()); put("stream_name", "room_${room.id}")
            put("stream_url", "${state.baseUrl}live/stream/${room.id}")
        }
    }
    // The streaming engine's signature for the signed-in user (TRTC's userSig; the engine stand-in takes any).
    path("api/api/v1/chat/get_token") { val me = user(); buildJsonObject { put("user_sig", "sig-${me.uid}-${System.currentTimeMillis()}") } }
    // Ending the live: the room closes (the room socket tells the others in it) and its figures come back.
    path("api/api/v1/live/close_live") {
        val me = user()
        val room = state.rooms.firstOrNull { it.uid.toString() == me.uid } ?: throw ApiError(Envelope.FAILED, "未在直播")
        state.rooms -= room
        roomEvent(room.id, roomFrame(1, RoomCodes.ROOM_CLOSED, "直播已结束"), except = me.uid)
        val ended = EndedLive(me.uid, room.startedAt, System.currentTimeMillis(),
            state.gifts.sends.filter { it.roomId == room.id && it.time >= room.startedAt }.sumOf { it.cost })
        state.endedLives += ended
        buildJsonObject {
            put("duration", (ended.endedAt - ended.startedAt) / 1000)
            put("audience", room.viewers.count { it != me.uid })
            put("income", ended.income)
        }
    }
    // The anchor's (or an admin's) lists of the muted, the kicked out and the admins of the anchor's room: set, remove, list.
    for ((name, list) in listOf<Pair<String, (LiveRoom) -> MutableSet<String>>>(
        "mute" to { it.muted }, "kick" to { it.kicked }, "live_admin" to { it.admins })) {
        path("api/api/v1/live/set_$name") {
            val room = managedRoom(user())
            list(room) += need("id")
            if (name == "kick") kickOut(room.id, need("id"))
            buildJsonObject {} // the app's member actions (GroupMemberActions) take an answer without data as a failure
        }
        path("api/api/v1/live/remove_$name") { managedRoom(user()).let { list(it) -= need("id") }; null }
    }
    // The anchor's live blacklist (kept with the anchor, whether a room is open or not): set, remove, list.
    path("api/api/v1/live/set_live_black") { user().data.blacklist += need("id"); buildJsonObject {} }
    path("api/api/v1/live/remove_live_black") { user().data.blacklist -= need("id"); null }
    path("api/api/v1/live/get_live_black_list") { usersOf(user().data.blacklist) }
    path("api/api/v1/live/mute_list") { usersOf(managedRoom(user()).muted) }
    path("api/api/v1/live/kick_list") { usersOf(managedRoom(user()).kicked) }
    path("api/api/v1/live/get_live_admin_list") { usersOf(managedRoom(user()).admins) }
    // Joining a live (JoinRoomRequest: the anchor live_user_id, live_log_id, room_number): whether the viewer is kicked
    // out of it, and the viewer's member level there (none here).
    path("api/api/v1/live/join_room") {
        val me = user()
        val room = state.rooms.firstOrNull { it.uid.toString() == str("live_user_id") || it.id.toString() == str("room_number") }
            ?: throw ApiError(Envelope.FAILED, "直播已结束")
        buildJsonObject { put("blacklisted", if (me.uid in (state.accounts[room.uid.toString()]?.data?.blacklist ?: emptySet())) 1 else 0); put("kicked", if (me.uid in room.kicked) 1 else 0); put("level", 0) }
    }
    // Leaving a live: nothing to keep (the room socket tells the room).
    path("api/api/v1/live/quit_room") { user(); null }
    // Whether the anchor of an rtcCode takes co-stream requests (status 0 does; so it is until the anchor turns it off),
    // and the anchor setting it (status 1 takes them).
    path("api/api/v1/live/centre/get_allow_mic") {
        user()
        buildJsonObject { put("status", if (coStreamOff.contains(need("rtcCode"))) 1 else 0) }
    }
    path("api/api/v1/live/centre/set_allow_mic") {
        user()
        val code = need("rtcCode")
        if (str("status") == "1") coStreamOff -= code else coStreamOff += code
        buildJsonObject { put("status", if (coStreamOff.contains(code)) 1 else 0) }
    }
    // Who is in a room now.
    path("api/api/v1/live/get_room_user_list") {
        user()
        val id = need("room_id").toIntOrNull()
        usersOf(state.rooms.firstOrNull { it.id == id }?.let { roomUids(it.id) } ?: emptyList())
    }
    // One page of the open rooms: {list, page, total, pageCount}, page_size rooms a page.
    path("api/api/v1/live/get_live_list") {
        user()
        Envelope.pageOf(state.rooms.toList(), page(), pageSize()) { r ->
            buildJsonObject { put("id", r.id); put("uid", r.uid); put("title", r.title); put("cover", r.cover) }
        }
    }
    // A user's room as its audience enters it: the user and, while the user has an open room, that room (live_status 1).
    path("api/api/v1/live/get_live_room_info") {
        user()
        val anchor = state.accounts[need("id")] ?: throw ApiError(Envelope.FAILED, "用户不存在")
        val room = state.rooms.firstOrNull { it.uid.toString() == anchor.uid }
        buildJsonObject {
            put("uid", anchor.uid); put("nickname", anchor.nickname); put("avatar", anchor.avatar)
            put("room_id", (room?.id ?: 0).toString()); put("title", room?.title ?: ""); put("cover", room?.cover ?: "")
            put("live_status", if (room != null) 1 else 0)
        }
    }
    // The anchor's figures of today (the streamer hub): seconds live in the rooms open now, and the income.
    path("api/api/v1/live/centre/get_today_data") {
        val me = user()
        val now = System.currentTimeMillis()
        buildJsonObject {
            put("live_duration", state.rooms.filter { it.uid.toString() == me.uid }.sumOf { (now - it.startedAt) / 1000 })
            put("coin", me.income)
        }
    }
}

/** The room the account manages: its own open room, or one where it is an admin. */
private fun Call.managedRoom(me: Account): LiveRoom =
    state.rooms.firstOrNull { it.uid.toString() == me.uid } ?: state.rooms.firstOrNull { me.uid in it.admins }
        ?: throw ApiError(Envelope.FAILED, "没有管理权限")

/** A page of the accounts [uids] as the room's lists show them. */
private fun Call.usersOf(uids: Collection<String>) = Envelope.pageOf(uids.mapNotNull { state.accounts[it] }, page(), pageSize()) { a ->
    buildJsonObject { put("uid", a.uid); put("nickname", a.nickname); put("avatar", a.avatar) }
}
