/*
 * Removes items matching a predicate built from the action, rebuilds the item list, and publishes
 * the new UI state through a compare-and-set retry loop.
 */
package unnamed

internal class CartUpdateContinuation(
    private val viewModel: AdminListViewModel,
    private val action: CartAction2
) {
    fun invoke() {
        // If another writer replaced the state between the read and the set, the loop starts again
        // on the latest list, so neither update is lost.
        while (true) {
            val oldState = viewModel.uiState.value
            val updatedItems = oldState.items.toMutableList()
            updatedItems.removeIf(ConditionalRemover(DispatchLambda4(action, 16), 11))
            val newUiState = CartMapper.toItemList(updatedItems)
            val newState = oldState.copy(items = newUiState)
            if (viewModel._uiState.compareAndSet(oldState, newState)) break
        }
    }
}
