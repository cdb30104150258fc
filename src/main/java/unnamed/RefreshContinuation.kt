/*
 * Suspending extension that refreshes a PriceViewModel by awaiting its updatePrice.
 */
package unnamed

suspend fun PriceViewModel.refreshContinuation() {
    updatePrice()
}
