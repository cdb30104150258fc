/*
 * Records a kickout operation, tagged with anchor and target ids, through the database's operation
 * DAO.
 */
package unnamed

import atom.core.database.UserDatabase

private suspend fun UserDatabase.kickoutAction(anchorId: String, targetId: String) {
    val dao = this.operationDao()
    dao.recordOperation(KickoutType.KICKOUT.value, anchorId, targetId)
}
