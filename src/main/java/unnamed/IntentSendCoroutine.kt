/*
 * Suspends to dispatch one UpdateSettingsAction wrapping the given intent through the view model's
 * actions.
 */
package unnamed

class IntentSendCoroutine(private val viewModel: SettingsViewModel,private val entity: SettingsIntent) {
    suspend operator fun invoke(){
        viewModel.actions.dispatch(
            UpdateSettingsAction(entity)
        )
    }
}
