package unnamed

// What a room's controls hand the host's navigator (ActionDispatcher wraps them; DispatchingLambda2 opens the page
// each names). UserCard is the user-card one.

/** Opens the room's rank dialog. */
data object ActionToggle : NavEvent

/** Opens the hour rank. */
data object ActionDismiss : NavEvent

/** A control's [label] (ActionDispatcher's kind 7). */
data class ActionLabel(val label: String) : NavEvent

/** Opens the page at [key] at the height ratio [text] (1.8 from the room's web entries; 0 the page's own). */
data class ActionTextChange(val key: String, val text: Float = 0f) : NavEvent

/** The audio room's corner components: the rank and the announcement. */
enum class AudioComponentType { RANK, ANNOUNCE }

/** The ranks a room's rank entry opens: the room's own, or the hour and day ranks. */
enum class ShareKind { Room, DAY_HOUR }

/** A tap on a live room of the home feed: the room's [id]. */
class FeedItemAction(@JvmField val id: Int) {
    constructor(item: FeedItem) : this(item.id)
}
