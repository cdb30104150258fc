/*
 * Runs the category delete and insert inside one Room transaction, so both steps commit or roll
 * back together.
 */
package unnamed

import androidx.room.withTransaction
import atom.core.database.UserDatabase

suspend fun CategoryReplaceCoroutine(
    database: UserDatabase,
    categoryId: Int,
    data: List<CategoryItem>
) = database.withTransaction {
    CategoryReplaceTransactionCoroutine(database, categoryId, data)
}
