package unnamed

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query

/** What each paid bullet costs, as PurchaseBulletsCoroutine stores it. */
data class BulletPrice(val roomBullet: Int, val worldBullet: Int, val changeNickname: Int, val whisper: Int)

/** A paid bullet's stored price (t_bullet_price): the bullet-comment input shows it beside each mode. */
@Entity(tableName = "t_bullet_price")
data class BulletPriceEntity(@PrimaryKey val type: BulletType, val price: Int)

@Dao
interface BulletPriceDao {
    @Query("SELECT price FROM t_bullet_price WHERE type = :type")
    suspend fun getPrice(type: BulletType): Int?

    @Query("INSERT OR REPLACE INTO t_bullet_price (type, price) VALUES (:type, :price)")
    suspend fun updatePrice(type: BulletType, price: Int)
}

/** The bullet-comment input's state: the chosen [type] of bullet and the text field. */
data class BulletCommentUiState(val type: BulletMode, val textState: TextFieldState3)

/** The bullet-comment input's text field (its text, hint and length limit). */
typealias TextBinder = TextFieldState3
