package unnamed

class SelectedItemFilter(private val fetcher: ApiItemFetcher) {
    fun filter(items: List<Item>): Pair<Item?, List<Item>> {
        val currentId = fetcher.errorTracker.currentId()
        val selected = items.find { item ->
            item.id == currentId
        }

        val remaining = items.filter { item ->
            item.id != currentId
        }

        // The other items are returned only when the selected item exists and has status 1.
        return if (selected != null && selected.status == 1) {
            Pair(selected, remaining)
        } else {
            Pair(selected, emptyList())
        }
    }
}
