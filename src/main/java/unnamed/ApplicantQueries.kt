package unnamed

import androidx.room.Dao
import androidx.room.Query

/**
 * The guild applications of t_applicants, whose type column holds the review state
 * ([RejectionStatus.v], as ApprovalCountAction counts them): ApproveRequestCoroutine and
 * rejectRequestSuspend set it for one application.
 */
@Dao
interface ApplicantQueries {
    @Query("UPDATE t_applicants SET type = :status WHERE xkk_id = :id")
    suspend fun updateStatus(id: Int, status: Int)

    @Query("UPDATE t_applicants SET type = :status WHERE xkk_id = :id")
    suspend fun rejectRequest(id: Int, status: Int)
}
