package unnamed

class StateRefreshAction(private val state: GiftBoxManager) {
    suspend fun invoke() {
        // Delegates to GiftBoxManager.refresh and keeps no state of its own.
        this.state.refresh()
    }
}
