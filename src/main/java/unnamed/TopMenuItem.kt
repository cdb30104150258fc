package unnamed

import kotlinx.serialization.Serializable

/**
 * A tab of the live home pager, from live/get_top_menu. The first tab is the main page; a tab of
 * [type] 1 shows the posts feed and any other type the live rooms of that type.
 */
@Serializable
data class TopMenuItem(val id: Int = 0, val name: String = "", val type: Int = 0)
