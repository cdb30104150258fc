package unnamed

/** What the live home's pager sends to its view model (ItemListViewModel3.onUiAction). */
sealed interface LiveHomeUiCommand

/** The pager settled on tab [value]: that tab is shown and refreshed. */
data class LiveHomeRefreshCommand(@JvmField val value: Int) : LiveHomeUiCommand
