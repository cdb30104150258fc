package unnamed

// Coroutine body that runs setMasterDevice on the view model
class RefreshJob(private val viewModel: DeviceSetupViewModel) {

    /**
     * Runs setMasterDevice inside the caller's coroutine instead of launching its own.
     */
    suspend fun run() {
        viewModel.setMasterDevice()
    }

}
