package unnamed

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/** A dialling region kept for the region picker (the default one first, then the server's). */
@Entity(tableName = "t_country_code")
data class CountryCode(
    @PrimaryKey @JvmField val code: String,
    @ColumnInfo(name = "name") @JvmField val name: String,
)

@Dao
interface RegionDao {
    @Query("SELECT * FROM t_country_code")
    fun observeAll(): Flow<List<CountryCode>>

    @Upsert
    suspend fun upsert(codes: List<CountryCode>)
}
