package unnamed

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Upsert

/** An account that has logged in on this device, with its token; isCurrent marks the one in use. */
@Entity(tableName = "t_logged_accounts")
data class LoggedAccount(
    @ColumnInfo(name = "is_current") val isCurrent: Boolean = false,
    @PrimaryKey val uid: String,
    val account: String = "",
    val nickname: String = "",
    @ColumnInfo(name = "avatar_url") val avatarUrl: String = "",
    val token: String = "",
    @ColumnInfo(name = "account_type") val accountType: String = "",
)

/** The logged accounts' table (its generated implementation is EntityUpsertRepository). */
@Dao
interface UserDatabase2 {
    @Upsert
    suspend fun upsertInTransaction(account: LoggedAccount)
}
