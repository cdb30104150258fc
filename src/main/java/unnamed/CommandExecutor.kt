/*
 * Passes a ClaimEvent's id to the view model's reward claim.
 */
package unnamed

class CommandExecutor(private val viewModel: RewardViewModel, private val cmd: ActionEvent) {
    suspend fun run() {
        val claimId = (cmd as ClaimEvent).id
        viewModel.claimReward(claimId)
    }
}
