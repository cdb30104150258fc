package unnamed

import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/** A prop category of the shop (t_goods_category, as TableInsertAdapter and DispatchLambda2 bind and read it). */
@kotlinx.serialization.Serializable
@Entity(tableName = "t_goods_category")
data class GoodsCategory(@PrimaryKey @JvmField val id: Int, @JvmField val name: String) {
    companion object {
        /** The form CategoryRepository builds it in, with the id named categoryId. */
        operator fun invoke(categoryId: Int, name: String) = GoodsCategory(categoryId, name)
    }
}

/** The shop's prop categories in PlatformDatabase, in id order. */
@Dao
interface GoodsCategoryDao {
    @Query("SELECT * FROM t_goods_category ORDER BY id ASC")
    fun getCategoriesFlow(): Flow<List<GoodsCategory>>

    @Query("SELECT * FROM t_goods_category ORDER BY id ASC")
    suspend fun getCategories(): List<GoodsCategory>

    /** The categories of one level: t_goods_category keeps one level (id and name only), so every level is all of them. */
    suspend fun queryCategoriesByLevel(level: Int): List<GoodsCategory> = getCategories()

    @Query("SELECT * FROM t_goods_category WHERE id = :categoryId")
    suspend fun queryCategory(categoryId: Int): GoodsCategory?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(categories: List<GoodsCategory>)

    @Query("DELETE FROM t_goods_category")
    suspend fun deleteAll()

    /** The stored categories become [categories]: the ones the backend no longer has go. */
    @Transaction
    suspend fun replaceAll(categories: List<GoodsCategory>) {
        deleteAll()
        insertAll(categories)
    }

    /** [replaceAll] under the name CategoryRepository calls. */
    @Transaction
    suspend fun saveCategory(categories: List<GoodsCategory>) = replaceAll(categories)
}
