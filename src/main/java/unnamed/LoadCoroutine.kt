package unnamed

class LoadCoroutine(
    private val manager: GiftBoxManager
) {
    /**
     * Exceptions from reload are not caught and reach the caller.
     */
    suspend fun run() {
        manager.reload()
    }
}
