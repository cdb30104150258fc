/*
 * Gives back a paging source of applicant entities from the user database. The query is picked by
 * a kind code that is fixed when the object is built.
 */
package unnamed;

import androidx.paging.PagingSource;
import kotlin.jvm.functions.Function0;
import atom.core.database.UserDatabase;

public final class ApprovalCountAction implements Function0<PagingSource<Integer, ApplicantEntity>> {

    public final byte kind;
    public final UserDatabase database;

    public ApprovalCountAction(UserDatabase database, byte kind) {
        this.kind = kind;
        this.database = database;
    }

    @Override
    public final PagingSource<Integer, ApplicantEntity> invoke() {
        byte kind = this.kind;
        UserDatabase database = this.database;
        // Kinds 0, 1 and 2 query the rejection DAO by the value of the approved, rejected or
        // waiting status. Any other kind, e.g. 3, falls back to the record DAO's query with state
        // 1.
        switch (kind) {
            case 0:
                return ((RejectionDaoImpl) database.rejectionDao()).queryByType(RejectionStatus.APPROVED.getV());
            case 1:
                return ((RejectionDaoImpl) database.rejectionDao()).queryByType(RejectionStatus.REJECTED.getV());
            case 2:
                return ((RejectionDaoImpl) database.rejectionDao()).queryByType(RejectionStatus.WAITING.getV());
            default:
                return database.recordDao().queryByState(1);
        }
    }
}
