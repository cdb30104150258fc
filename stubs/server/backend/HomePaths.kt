/* Part of the backend stand-in (see BackendServer.kt): the first page of the home tabs. */
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A tab of the live home pager as the operator configures it; type 1 is the posts feed, others a live list. */
class MenuTab(val id: Int, val name: String, val type: Int)

internal fun BackendServer.homePaths() {
    val menu = listOf(MenuTab(1, "推荐", 0), MenuTab(2, "动态", 1), MenuTab(3, "颜值", 2), MenuTab(4, "电台", 3))
    // The live home pager's tabs, for any logged-in user.
    path("api/api/v1/live/get_top_menu") {
        user()
        JsonArray(menu.map { buildJsonObject { put("id", it.id); put("name", it.name); put("type", it.type) } })
    }
}
