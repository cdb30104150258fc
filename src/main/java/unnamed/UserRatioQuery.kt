/*
 * Formats the user's ratio as a percent string, then runs a DaoStatement for this uid against the
 * applicant DAO's database as a write inside a transaction.
 */
package unnamed

import androidx.room.util.performSuspending
import atom.core.database.UserDatabase

class UserRatioQuery(
    private val uid: String,
    private val userRatio: Int,
) {
    suspend fun run(userDatabase: UserDatabase) {
        val dao = userDatabase.applicantDao()
        val ratio = FileNameUtils.toPercentString(userRatio, "%")
        performSuspending((dao as ApplicantDaoImpl).db, false, true, DaoStatement(ratio, uid, 1))
    }

}
