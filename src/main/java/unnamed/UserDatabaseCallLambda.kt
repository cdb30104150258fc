/*
 * Asks the database's storage for the page with this id and discards the result.
 */
package unnamed

import atom.core.database.UserDatabase

class UserDatabaseCallLambda(
    private val id: Int,
) : suspend (UserDatabase) -> Unit {
    override suspend fun invoke(db: UserDatabase) {
        db.storage().fetchPage(id)
    }
}
