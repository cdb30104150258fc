/*
 * Dispatches a CharmIndex request's index; other requests throw ClassCastException.
 */
package unnamed

suspend fun ActionDispatchAction(actionDispatcher: ActionDispatcher9, action: ActionRequest2) {
    actionDispatcher.dispatchIndex((action as CharmIndex).index)
}
