/*
 * Passes the list and its type to ListUpdater.setList for the given manager.
 */
package unnamed

class SetListContinuation(
    private val listManager: ListManager,
    private val type: Int,
    private val list: List<ListEntry>,
) {
    suspend operator fun invoke() {
        ListUpdater.setList(listManager, type, list)
    }
}
