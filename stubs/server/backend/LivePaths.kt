/* Part of the backend stand-in (see BackendServer.kt): the discover list of live rooms. */
package backend

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.addJsonObject

/** A live room open on the server, as the discover list shows it. */
class LiveRoom(val id: Int, val uid: Int, val title: String, val cover: String)

internal fun BackendServer.livePaths() {
    // One page of the open rooms: {list, page, total, pageCount}, page_size rooms a page.
    path("api/api/v1/live/get_live_list") {
        user()
        val page = (str("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val size = (str("page_size")?.toIntOrNull() ?: 10).coerceAtLeast(1)
        val rooms = state.rooms.toList()
        buildJsonObject {
            putJsonArray("list") {
                rooms.drop((page - 1) * size).take(size).forEach { r ->
                    addJsonObject { put("id", r.id); put("uid", r.uid); put("title", r.title); put("cover", r.cover) }
                }
            }
            put("page", page)
            put("total", rooms.size)
            put("pageCount", (rooms.size + size - 1) / size)
        }
    }
}
