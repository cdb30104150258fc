/*
 * Forwards a thrown error to the view model as an error event.
 */
package unnamed

class ErrorHandler(private val viewModel: AudienceViewModel)  {
    suspend operator fun invoke(error: Throwable) {
        viewModel.handleEvent(UiEvent.ErrorEvent(error))
    }
}
