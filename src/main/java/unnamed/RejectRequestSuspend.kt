/*
 * Sets the given request's status to the REJECTED value through the applicant DAO.
 */
package unnamed

import atom.core.database.UserDatabase

suspend fun rejectRequestSuspend(database: UserDatabase, requestId: Int) {
    val applicantDao = database.applicantDao()
    val rejectedValue = RejectionStatus.REJECTED.v
    applicantDao.rejectRequest(requestId, rejectedValue)
}
