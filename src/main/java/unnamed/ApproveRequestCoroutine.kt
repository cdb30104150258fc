/*
 * Sets the applicant row for requestId to the approved status value when invoked with a database.
 */
package unnamed

import atom.core.database.UserDatabase

class ApproveRequestCoroutine(private val requestId: Int) : suspend (UserDatabase) -> Unit {
    override suspend fun invoke(database: UserDatabase) {
        database.applicantDao().updateStatus(requestId, RejectionStatus.APPROVED.value)
    }

}
