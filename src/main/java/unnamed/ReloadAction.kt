package unnamed

class ReloadAction(
    private val viewModel: GiftBoxViewModel,
) {
    suspend fun invoke() {
        // No error handling here; exceptions from reload reach the caller.
        viewModel.reload()
    }
}
