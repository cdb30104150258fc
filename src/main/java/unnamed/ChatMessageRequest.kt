package unnamed

/** A user's entrance into a room as its chat shows it: the name, and the level with its badge text. */
data class ChatMessageRequest(@JvmField val text: String, @JvmField val level: Int, @JvmField val levelText: String)
