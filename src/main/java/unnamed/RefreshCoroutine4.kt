/*
 * Turns on minor mode by calling enableMinorMode on the given view model.
 */
package unnamed

suspend fun refresh(
  viewModel: MinorModeViewModel,
) {
    viewModel.enableMinorMode()
}
