/*
 * Forwards every value of the flow built from the database into this collector; if the database is
 * null, it emits nothing and returns at once.
 */
package unnamed

import atom.core.database.UserDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun <T> FlowCollector<T>.collectUserDatabase(
    database: UserDatabase?,
    action: (UserDatabase) -> Flow<T>
) {
    emitAll(database?.let(action) ?: flowOf())
}
