package unnamed

import kotlinx.serialization.Serializable

/** One live room of the discover list. */
@Serializable
data class LiveFeedItem(val id: Int = 0, val uid: Int = 0, val title: String = "", val cover: String = "") : PagedItem {
    override fun key(): String = "live-$id"
}
