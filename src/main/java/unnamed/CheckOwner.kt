package unnamed

import androidx.lifecycle.ViewModel
import atom.core.database.PlatformDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The view model of a gift picking grid, built by SelectorFunction with the page's id, the API holder (ApiClientHolder, the ApiClient3) and the
 * database: [gridState] holds the stored gifts (LocalEntityLoader) and the ids picked among them.
 */
class CheckOwner(val id: Int, val api: ApiClient3, val databaseProvider: PlatformDatabase) : ViewModel() {
    val gridState = MutableStateFlow(GridStateHolder())

    /** Fills the grid with the stored gifts; the grid is one page, so every page reads them all. */
    suspend fun fetch(page: Int) {
        LocalEntityLoader(this).load()
    }

    suspend fun fetch() = fetch(0)

    /** Reads the stored gifts again and keeps only the picked ids that are still among them. */
    suspend fun runChecks() {
        fetch()
        gridState.update { state -> state.copy(selectedIds = state.selectedIds.filterTo(HashSet()) { id -> state.items.any { it.id == id } }) }
    }
}
