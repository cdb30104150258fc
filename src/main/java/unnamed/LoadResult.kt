package unnamed

/** The outcome of a list load (ItemListViewModel4's status): [Success2] with the rows loaded. */
interface LoadResult
