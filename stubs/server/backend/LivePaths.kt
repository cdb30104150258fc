/* Part of the backend stand-in (see BackendServer.kt): the discover list of live rooms and a user's room. */
package backend

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A live room open on the server, as the discover list shows it; [startedAt] when it went live (ms). */
class LiveRoom(val id: Int, val uid: Int, val title: String, val cover: String) {
    val startedAt = System.currentTimeMillis()
}

internal fun BackendServer.livePaths() {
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
