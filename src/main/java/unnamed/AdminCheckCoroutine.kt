/*
 * Runs the DAO admin check on the holder's user id against PLATFORM_ADMIN.
 */
package unnamed

import atom.core.database.UserDatabase

suspend fun checkAdmin(
  resp: RespHolder,
  database: UserDatabase,
) {
    database.userDao().checkAdmin(UserField.PLATFORM_ADMIN, resp.userId)
}
