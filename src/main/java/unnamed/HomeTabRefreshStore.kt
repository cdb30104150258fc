package unnamed

/** A home tab's store that suspendHomeTabRefresh asks to load again. */
interface HomeTabRefreshStore {
    suspend fun refresh()
}
