package unnamed

class ReloadAction(
    private val viewModel: GiftBoxManager,
) {
    suspend fun invoke() {
        // No error handling here; exceptions from reload reach the caller.
        viewModel.reload()
    }
}
