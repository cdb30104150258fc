package unnamed

// What ByteSerializer's kinds read, which no file of the first commit declares.

/**
 * The two pages of a slide between home and binding (kind 10 slides toward the one shown). ByteSerializer names it
 * PageRoute, the name that CashOutViewModel gives the web page's key (Web2), so here it stands as BindPageRoute.
 */
enum class BindPageRoute { HOME, BIND }

/** A list's option, keyed by [id] (kinds 14 and 15). */
data class OptionItem(val id: String)

/** A chosen item, keyed by [key] (kinds 16 and 22). */
data class SelectionItem(val key: String)

/** An item's event (kind 23 takes one). */
interface ItemEvent

/** A media item of a list, keyed by [id] (kinds 25 to 28). */
data class MediaEntry(val id: String)
