package unnamed

import androidx.room.RoomDatabase

import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class GiftDao(val db: RoomDatabase) {
    @Query("DELETE FROM t_gift WHERE category_id = :id")
    abstract suspend fun deleteByCategory(id: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertGifts(list: List<GiftRow>)

    @Query("DELETE FROM t_gift WHERE category_id NOT IN (:ids)")
    abstract suspend fun deleteGiftsOutside(ids: List<Int>)

    @Query("DELETE FROM t_gift_category")
    abstract suspend fun deleteCategories()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCategories(list: List<GiftCategory>)

    @Query("SELECT * FROM t_gift_category WHERE state = 1 ORDER BY sort DESC")
    abstract suspend fun getCategories(): List<GiftCategory>

    /** Every stored category with its gifts, as they change. */
    @Transaction
    @Query("SELECT * FROM t_gift_category ORDER BY sort DESC")
    abstract fun observeGiftsWithCategories(): kotlinx.coroutines.flow.Flow<List<GiftCategoryWithGifts>>

    @Query("SELECT thumb_url FROM t_gift WHERE id = :id LIMIT 1")
    abstract suspend fun findGiftThumbById(id: Int): String?

    @Query("SELECT * FROM t_gift WHERE id = :id LIMIT 1")
    abstract suspend fun findRound(id: Int): GiftRound?

    @Query("SELECT * FROM t_gift WHERE id = :id LIMIT 1")
    abstract suspend fun findGift(id: Int): GiftRow?

    /** The stored gifts of [ids] (the bag's items are gifts). */
    @Query("SELECT * FROM t_gift WHERE id IN (:ids)")
    abstract suspend fun findItemsByIds(ids: List<Int>): List<GiftRow>

    // Both steps run in one write transaction.
    @Transaction
    open suspend fun replaceAll(id: Int, list: List<GiftRow>) {
        deleteByCategory(id)
        insertGifts(list)
    }
}

/** A gift as the room's bullets look it up: its row. */
data class GiftRound(@Embedded val info: GiftRow)

/** The gift DAO as the room's handlers cast it to reach its database. */
typealias GiftDaoImpl = GiftDao
