/*
 * Removes the blacklist entry whose id the action carries. The action must be an ActionRequest3,
 * or the cast throws.
 */
package unnamed

suspend fun ActionDispatchCoroutine(viewModel: BlacklistViewModel, action: BlacklistAction) {
    viewModel.removeFromBlacklist((action as ActionRequest3).id)
}
