package unnamed

class ReloadAction(private val viewModel: MinorModeViewModel) {
    /**
     * Its only step disables minor mode, and its result is not checked.
     */
    suspend fun run() {
        viewModel.disableMinorMode()
    }
}
