package unnamed

import androidx.room.util.performSuspending
import atom.core.database.UserDatabase

suspend fun UserDatabaseAction(userDatabase: UserDatabase, id: Int) {
    val update = userDatabase.userDao()
    // Runs DatabaseQueryDispatcher on the DAO's database as a writable transaction.
    performSuspending((update as UserDao_Impl).__db, false, true, DatabaseQueryDispatcher(id, 25))
}
