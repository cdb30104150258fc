package unnamed

import atom.core.database.UserDatabase

suspend fun UserDatabaseAction(userDatabase: UserDatabase, id: Int) {
    val update = userDatabase.mediaDao()
    // Deletes the image [id] from t_user_media_property (the DAO's own query, in a writable transaction).
    update.delete(id)
}
