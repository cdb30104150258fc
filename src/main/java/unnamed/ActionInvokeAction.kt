/*
 * Refreshes the view model's rank at the index held by action, which must be a RankIndex.
 */
package unnamed

class ActionInvokeAction(
    private val rankViewModel: RankScreenViewModel,
    private val action: RankKey,
) {
    suspend fun invoke() {
        this.rankViewModel.refreshRank((this.action as RankIndex).index)
    }
}
