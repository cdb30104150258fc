/* Part of the backend stand-in (see BackendServer.kt): the discover list of live rooms. */
package backend

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A live room open on the server, as the discover list shows it. */
class LiveRoom(val id: Int, val uid: Int, val title: String, val cover: String)

internal fun BackendServer.livePaths() {
    // One page of the open rooms: {list, page, total, pageCount}, page_size rooms a page.
    path("api/api/v1/live/get_live_list") {
        user()
        Envelope.pageOf(state.rooms.toList(), page(), pageSize()) { r ->
            buildJsonObject { put("id", r.id); put("uid", r.uid); put("title", r.title); put("cover", r.cover) }
        }
    }
}
