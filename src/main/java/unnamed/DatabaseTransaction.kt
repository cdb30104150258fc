/*
 * Writes the followed, following and guest counts from the remote relation info into the user
 * database through the anchor DAO, and returns what withUserDb returns.
 */
package unnamed

import androidx.room.withTransaction

class DatabaseTransaction(
    private val repository: LiveApiRepository,
    private val info: RemoteRelationInfo,
) {
    suspend fun run(): Any? {
        // Stores the three relation counts in a single database transaction
        return repository.store.withUserDb { database ->
            database.withTransaction {
                database.anchorDao().run {
                    updateCount(UserField.FOLLOWED, info.followedCount)
                    updateCount(UserField.FOLLOWING, info.followingCount)
                    updateCount(UserField.GUESTS, info.guestCount)
                }
            }
            // The lambda's last value is Unit, and it becomes the result of run.
            Unit
        }
    }
}
