/*
 * Casts the channel command to CommandData and hands it to submitCategory; any other type throws
 * ClassCastException.
 */
package unnamed

internal class CommandDispatchCoroutine2(
    private val viewModel: GoodsCategoryViewModel,
    private val cmd: ImChannel
) {
    suspend operator fun invoke() {
        viewModel.submitCategory(cmd as CommandData)
    }
}
