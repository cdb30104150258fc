/*
 * Rewrites the stored gallery from a remote info pair, turning its second list into covers and its
 * first list into slides.
 */
package unnamed

import androidx.room.withTransaction

class UpdateInfoTask(private val repository: LiveApiRepository, val info: RemoteUserGalleryInfo) {
    // Replaces the stored covers and slides in a single transaction.
    suspend fun run() = repository.store.withUserDb { database ->
        val coverList = info.second.map { it.toCover() }
        val slideList = info.first.map { it.toSlide() }
        database.withTransaction {
            // Clearing first makes the inserts replace the old rows, and any exception rolls back
            // all three steps.
            database.galleryDao().clearAll()
            database.galleryDao().insertAll(coverList)
            database.galleryDao().insertAll(slideList)
            true
        }
    }
}
