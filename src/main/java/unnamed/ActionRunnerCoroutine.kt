/*
 * Casts the action to ApproveAction and asks the view model to approve its id.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ActionRunnerCoroutine(
    private val viewModel: GuildApplicantViewModel,
    private val action: Action,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.approve(id = (action as ApproveAction).id)
    }
}
