/*
 * Checks that UserRemoteMediator pages muted users into an in-memory UserDatabase, using a fake
 * fetch that records each page number it is asked for, throws when prefix is "x", and otherwise
 * returns one entry per page out of two pages. The test calls load in order: refresh, append,
 * append past the end, refresh again, then a failing append. After each call, stored() reads back
 * the BANNED rows for "anchor1". Every step shares the same mediator and database, so the expected
 * results depend on that order.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import atom.core.database.UserDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The muted users' list is paged from the backend into the user's database by its remote mediator. */
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class ManagementPagingTest {
    @Test
    fun refreshStoresPageOneAppendAsksTheNextUntilTheLast() = runBlocking {
        // The DAO is queried on the test thread inside runBlocking, and Room refuses such queries
        // unless allowMainThreadQueries is set.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), UserDatabase::class.java)
            .allowMainThreadQueries().build()
        val asked = mutableListOf<Int>()
        // The prefix tags each stored uid with the fetch that produced it, so the test can tell a
        // refreshed list from an old one.
        var prefix = "a"
        val mediator = UserRemoteMediator(category = "anchor1", database = db) { page ->
            asked += page
            if (prefix == "x") error("offline")
            // With pageCount 2, page 1 is not the end but page 2 is, which decides the
            // endOfPaginationReached flags checked below.
            ApiResponse(200, data = PagedResp(listOf(muted("$prefix$page")), page = page, pageCount = 2))
        }
        // An empty PagingState with no pages and a null anchor, so the mediator cannot take keys
        // from loaded pages.
        val state = PagingState<Int, Any>(emptyList(), null, PagingConfig(10), 0)
        suspend fun load(type: LoadType) = mediator.load(type, state)
        // Reads up to 50 rows through the DAO's PagingSource; the cast fails the test if the
        // source returns an Error or Invalid result.
        suspend fun stored() = (db.historyDao().queryByType(UserRestrictionType.BANNED.value, "anchor1")
            .load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page).data.map { it.targetUid }

        assertEquals(false, (load(LoadType.REFRESH) as MediatorResult.Success).endOfPaginationReached)
        assertEquals(listOf("a1"), stored())
        assertEquals(true, (load(LoadType.APPEND) as MediatorResult.Success).endOfPaginationReached)
        // Page 1 came from the refresh and page 2 from the append.
        assertEquals(listOf(1, 2), asked)
        assertEquals(listOf("a1", "a2"), stored())
        // After the last page there is no next key: append ends without asking.
        assertEquals(true, (load(LoadType.APPEND) as MediatorResult.Success).endOfPaginationReached)
        assertEquals(listOf(1, 2), asked)

        // A refresh replaces the list with page 1 again.
        prefix = "b"
        load(LoadType.REFRESH)
        assertEquals(listOf("b1"), stored())
        // A failed fetch is reported and keeps the stored page.
        prefix = "x"
        // The exception from the fetch comes back as MediatorResult.Error instead of propagating
        // out of load.
        assertTrue(load(LoadType.APPEND) is MediatorResult.Error)
        assertEquals(listOf("b1"), stored())
        db.close()
    }

    /**
     * Builds one row whose targetUid reads back as uid.
     */
    private fun muted(uid: String) = ManagementEntity(0, "", uid, "n$uid", "", uid, 1, "op", "op", "2026-01-01 00:00:00")
}
