/*
 * Reloads reward data by calling the given RewardViewModel's loadData when invoked.
 */
package unnamed

class ReloadEffect(
    private val viewModel: RewardViewModel,
) {
    suspend operator fun invoke() {
        viewModel.loadData()
    }
}
