package unnamed

class ListTypeContinuation(
    val owner: FeedDao,
    val type: Int,
    val list: List<GiftEntity>
) {
    /**
     * Delegates to GiftDao.update with the captured owner, type and list.
     */
    suspend fun run() {
        GiftDao.update(owner, type, list)
    }
}
