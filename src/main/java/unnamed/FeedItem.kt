package unnamed

/**
 * A live room as the home feed's lists key and hand it on (HotFeedKeyFunction, FieldMapper, TypedCallback,
 * PagingListContent): [raw] is the room of the live list, [id] its room id, [userId] and [anchorId] its host's uid.
 */
class FeedItem(@JvmField val raw: LiveFeedItem) {
    @JvmField val id: Int = raw.id
    @JvmField val userId: String = raw.uid.toString()
    val anchorId: String get() = userId
    /** The key a list gives the room (SwitchFunction4 15). */
    val value: Int get() = id
}

/** A column's event that carries its name (FieldMapper's mode 1). */
data class ColumnValue(@JvmField val column: String)
