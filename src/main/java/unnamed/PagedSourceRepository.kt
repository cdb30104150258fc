/*
 * Builds two pagers over thread data: the primary requests thread type 0 and the secondary type 2,
 * each at the requested offset with a count of 10. Each pager gets a PagingSource2 bound to the
 * database and a PagedRemoteMediator given this repository and index 0 or 1.
 */
package unnamed

import androidx.paging.Pager
import androidx.paging.PagingConfig
import atom.core.database.PlatformDatabase
import javax.inject.Inject

class PagedSourceRepository @Inject constructor(val remoteSource: ApiService2, settings: SettingsStore, val database: PlatformDatabase) {
    /**
     * The PagingConfig is page size 10, prefetch distance 5, no placeholders and an initial load
     * of 10.
     */
    val primaryPager = Pager(PagingConfig(10, 5, false, 10), null, unnamed.PagingSource2(database = database) { offset ->
        val request = ThreadsRequest(0, offset, 10)
        remoteSource.fetchThreads(request)
    }, unnamed.PagedRemoteMediator(this, 0))
    val secondaryPager = Pager(PagingConfig(10, 5, false, 10), null, unnamed.PagingSource2(database = database, type = 2) { offset ->
        val request = ThreadsRequest(2, offset, 10)
        remoteSource.fetchThreads(request)
    }, unnamed.PagedRemoteMediator(this, 1))
}
