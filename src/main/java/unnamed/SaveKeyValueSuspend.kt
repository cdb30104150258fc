/*
 * Writes one value for the given FontSizeType key through the local preference DAO.
 */
package unnamed

import atom.core.database.UserDatabase

class SaveKeyValueSuspend(private val key: FontSizeType, private val value: Int) {
    suspend operator fun invoke(database: UserDatabase) {
        database.localPrefDao().update(key, value)
    }
}
