package unnamed

object RefreshCoroutine {
    /**
     * Suspending extension that only forwards to the receiver's refresh.
     */
    suspend fun RefreshTarget.runRefresh() {
        refresh()
    }
}
