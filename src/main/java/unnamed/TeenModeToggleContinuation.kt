/*
 * Writes the given state through the local preference DAO, paired with FontSizeType.TEEN_MODE_ON.
 */
package unnamed

import atom.core.database.UserDatabase

class TeenModeToggleContinuation(
    private val state: Int,
) {
    suspend operator fun invoke(database: UserDatabase) {
        database.localPrefDao().update(FontSizeType.TEEN_MODE_ON, state)
    }
}
