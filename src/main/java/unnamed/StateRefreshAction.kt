package unnamed

class StateRefreshAction(private val state: GiftBoxViewModel) {
    suspend fun invoke() {
        // Delegates to GiftBoxViewModel.refresh and keeps no state of its own.
        this.state.refresh()
    }
}
