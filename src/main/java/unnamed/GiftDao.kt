package unnamed

import androidx.room.util.performSuspending

interface GiftDao {
    // Both steps run as write transactions on the DAO's database.
    suspend fun replaceAll(id: Int, list: List<*>) {
        // Both casts assume the implementation is a FeedDao; the first transaction commits before
        // the second starts.
        performSuspending((this as FeedDao).db, false, true, IntArgAction(id, 29.toByte()))
        val feedDao = this as FeedDao
        performSuspending(feedDao.db, false, true, SectionItemsContent(feedDao, list, 5.toByte()))
    }
}
