/*
 * Disconnects the view model's connection from within a coroutine.
 */
package unnamed

suspend fun disconnectCoroutine(viewModel: RadioAnchorViewModel) {
    viewModel.connection.disconnect()

}
