/* Part of the backend stand-in (see BackendServer.kt): a live's chat records (live/live_data/get_chat_list): the chat
   lines said in the room while it is live (the room socket keeps them, LiveSocket.kt), newest first, a page at a time.
   The live's id (live_log_id) is the room's, as create_live answers it. */
package backend

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal fun BackendServer.liveDataPaths() {
    path("api/api/v1/live/live_data/get_chat_list") {
        user()
        val live = need("live_log_id").toIntOrNull() ?: throw ApiError(Envelope.FAILED, "直播不存在")
        val rows = synchronized(state) { state.rooms.firstOrNull { it.id == live }?.chats.orEmpty().reversed() }
        Envelope.pageOf(rows, page(), pageSize()) { c ->
            buildJsonObject { put("user_id", c.uid.toInt()); put("chat_info", c.content); put("nickname", c.nickname) }
        }
    }
}
