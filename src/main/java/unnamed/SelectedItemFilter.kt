/*
 * Splits items into the one whose id matches the tracker's current id and all the others, and
 * returns the pair as a SessionInfo.
 */
package unnamed

class SelectedItemFilter(private val fetcher: ApiItemFetcher) : suspend (List<Item>) -> SessionInfo {
    override suspend fun invoke(items: List<Item>): SessionInfo = filter(items).let { SessionInfo(it.first, it.second) }

    fun filter(items: List<Item>): Pair<Item?, List<Item>> {
        val currentId = fetcher.errorTracker.currentId()
        val selected = items.find { item ->
            item.id == currentId
        }

        val remaining = items.filter { item ->
            item.id != currentId
        }

        // The others are kept only when the match exists with status 1. For example, ids [1,2,3]
        // with current 2 and status 0 give (item 2, empty).
        return if (selected != null && selected.status == 1) {
            Pair(selected, remaining)
        } else {
            Pair(selected, emptyList())
        }
    }
}
