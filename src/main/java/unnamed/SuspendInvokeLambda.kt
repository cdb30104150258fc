/*
 * Invoking it from a coroutine runs fetchItems on the held view model.
 */
package unnamed

// 挂起 Lambda：在协程中调用 viewModel1.fetchItems()
private class SuspendInvokeLambda(
    private val viewModel1: ShopViewModel2,
) {
    suspend operator fun invoke() {
        viewModel1.fetchItems()
    }
}
