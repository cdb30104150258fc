/*
 * Passes a command's payload to ResetPwdViewModel.processCommand; a command that is not a
 * MapCommand fails the cast.
 */
package unnamed

class ProcessCommandCoroutine(
    private val viewModel: ResetPwdViewModel,
    private val cmd: Command
) {
    suspend operator fun invoke() {
        viewModel.processCommand((cmd as MapCommand).payload)
    }
}
