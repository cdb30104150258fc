package unnamed

class ListTypeContinuation(
    val owner: FeedDao,
    val type: Int,
    val list: List<GiftEntity>
) {
    /**
     * Replaces the owner's records of the captured type with the captured list.
     */
    suspend fun run() {
        owner.replaceRecords(type, list)
    }
}
