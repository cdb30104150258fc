/* Part of the backend stand-in (see BackendServer.kt): the share card the app's share sheet asks for (ShareController's
   get_share): for a room (target_id a room's id), its title, its anchor and its cover, and the address of the room's page. */
package backend

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal fun BackendServer.sharePaths() {
    path("api/api/v1/common/get_share") {
        user()
        val id = need("target_id").toIntOrNull()
        val room = state.rooms.firstOrNull { it.id == id } ?: throw ApiError(Envelope.FAILED, "房间不存在")
        val anchor = state.accounts[room.uid.toString()]
        buildJsonObject {
            put("url", "${state.baseUrl}share/live?room_id=${room.id}")
            put("title", room.title)
            put("description", anchor?.nickname ?: "")
            put("image_url", room.cover)
        }
    }
}
