/*
 * Toggles the flag on this extension's view model from a suspend context.
 */
package unnamed

suspend fun RadioExtension.startRadio() {
  viewModel.toggleFlag()
}
