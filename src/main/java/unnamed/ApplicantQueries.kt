package unnamed

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The guild applications of t_applicants, whose type column holds the review state
 * ([RejectionStatus.v], as ApprovalCountAction counts them): ApproveRequestCoroutine and
 * rejectRequestSuspend set it for one application.
 */
@Dao
interface ApplicantQueries : RejectionDaoImpl {
    @Query("SELECT * FROM t_applicants WHERE type = :type ORDER BY xkk_id DESC")
    override fun queryByType(type: Int): PagingSource<Int, ApplicantEntity>

    @Query("SELECT * FROM t_applicants WHERE type = :state ORDER BY xkk_id DESC")
    fun queryByState(state: Int): PagingSource<Int, ApplicantEntity>

    @Query("SELECT * FROM t_applicants WHERE type = 0 ORDER BY xkk_id DESC")
    fun waitingApplicants(): PagingSource<Int, ApplicantEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(rows: List<ApplicantEntity>)

    @Query("UPDATE t_applicants SET type = :status WHERE xkk_id = :id")
    suspend fun updateStatus(id: Int, status: Int)

    @Query("UPDATE t_applicants SET type = :status WHERE xkk_id = :id")
    suspend fun rejectRequest(id: Int, status: Int)
}
