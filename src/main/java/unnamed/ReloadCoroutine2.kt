/*
 * Kicks the current device out through the device setup view model.
 */
package unnamed

suspend fun ReloadCoroutine2(viewModel: DeviceSetupViewModel) {
    viewModel.kickOutDevice()
}
