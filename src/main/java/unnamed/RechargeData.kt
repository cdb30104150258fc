package unnamed

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RoomDatabase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** The account's balances as get_user_account answers them; the user's store keeps the last one. */
@Serializable
data class UserAccount(
    @SerialName("uid") val userId: String = "",
    val balance: Long = 0,
    val coins: Long = 0,
    val income: Long = 0,
    @SerialName("updated_at") val updatedAt: Long = 0,
)

/** The agents that take recharges for this account. */
typealias AgentRechargeInfo = List<JsonElement>

/** One recharge offer of the backend (recharge_goods). */
@Serializable
class RechargeGoods(private val id: String, private val cash: String = "", private val coin: String = "") {
    fun id() = id
    fun name() = cash
    fun price() = coin
}

/** A recharge offer kept in PlatformDatabase (t_charge_item), read back in column order. */
@Entity(tableName = "t_charge_item", primaryKeys = ["id"])
data class ChargeItem(@JvmField val id: String, @JvmField val cash: String, @JvmField val coin: String)

@Dao
abstract class NetworkCache(val db: RoomDatabase) {
    @Query("DELETE FROM t_charge_item")
    abstract suspend fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun replaceAll(items: List<ChargeItem>)
}
