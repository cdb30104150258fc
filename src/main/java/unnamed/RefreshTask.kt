/*
 * Dispatches a RefreshEventTask built on the store's event queue through EventQueue.
 */
package unnamed

class RefreshTask(
    private val store: MatchStore,
) {
    suspend fun invoke() {
        EventQueue.dispatch(RefreshEventTask(store.eventQueue, 4.toByte()))
    }
}
