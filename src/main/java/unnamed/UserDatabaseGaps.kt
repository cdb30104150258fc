package unnamed

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.google.gson.Gson

// Tables of the user's database that its left-out pieces name and no schema held: the paged lists
// that a remote mediator keeps as plain rows (ManagementRemoteMediator: each list's last page and
// its items as JSON, keyed by the list's name) and the categories that CategoryReplaceCoroutine
// replaces.

/** Version 4 adds these three tables to the first commit's version 3 (UserDatabaseOpenDelegate's fourteen), keeping their rows. */
val USER_DB_MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `t_page_info` (`page_num` INTEGER NOT NULL, `label` TEXT NOT NULL, `page_size` INTEGER NOT NULL, `page_count` INTEGER NOT NULL, `total` INTEGER NOT NULL, PRIMARY KEY(`label`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `t_simple_cache` (`label` TEXT NOT NULL, `position` INTEGER NOT NULL, `page` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`label`, `position`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `t_category` (`id` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sort` INTEGER NOT NULL, `count` INTEGER NOT NULL, `type` INTEGER NOT NULL, `icon` TEXT NOT NULL, `cover` TEXT NOT NULL, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, PRIMARY KEY(`id`))")
    }
}

/** The last page stored of the list [label], as the server counted it. */
@Entity(tableName = "t_page_info")
data class ListPageInfo(
    @ColumnInfo(name = "page_num") val pageNum: Int,
    @PrimaryKey val label: String,
    @ColumnInfo(name = "page_size") val pageSize: Int,
    @ColumnInfo(name = "page_count") val pageCount: Int,
    val total: Int,
) {
    /** The page an append asks for next. */
    val nextPage: Int get() = pageNum + 1
}

/** One item of the list [label] as JSON, at [position]. */
@Entity(tableName = "t_simple_cache", primaryKeys = ["label", "position"])
data class SimpleEntity(
    val label: String,
    val position: Int,
    val page: Int,
    val json: String,
)

/**
 * The stored pages and items of the paged lists (t_page_info, t_simple_cache), beside the guild
 * applications that ApplicantRemoteMediator pages through the same accessor.
 */
@Dao
abstract class CacheStore : ApplicantQueries {
    @Query("SELECT * FROM t_page_info WHERE label = :label")
    abstract suspend fun getPage(label: String): ListPageInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPage(page: ListPageInfo)

    @Query("DELETE FROM t_page_info WHERE label = :label")
    abstract suspend fun deletePages(label: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertItems(items: List<SimpleEntity>)

    /** Stores [items] (position to JSON) of [label] as page [page]. */
    @Transaction
    open suspend fun insert(items: List<Pair<Int, String>>, label: String, page: Int) =
        insertItems(items.map { (position, json) -> SimpleEntity(label, position, page, json) })
}

/** This value as JSON, as the plain rows of t_simple_cache keep it. */
fun Any?.toSimpleGson(): String = Gson().toJson(this)

/** A category as the server lists it, or a goods entry of one (InsertEntriesLambda). */
data class CategoryItem(
    val id: Int = 0,
    val parentId: Int = 0,
    val name: String = "",
    val sort: Int = 0,
    val count: Int = 0,
    val type: Int = 0,
    val icon: String = "",
    val cover: String = "",
    val created: String = "",
    val updated: String = "",
    val image: String = "",
    val price: Int = 0,
    val description: String = "",
    val status: Int = 0,
    val stock: Int = 0,
    val unit: String = "",
    val combos: List<CategoryItem> = emptyList(),
    val quantity: Int = 0,
)

/** A stored category; [parentId] is the category whose list it belongs to. */
@Entity(tableName = "t_category")
data class CategoryEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "parent_id") val parentId: Int,
    val name: String,
    val sort: Int,
    val count: Int,
    val type: Int,
    val icon: String,
    val cover: String,
    val created: String,
    val updated: String,
)

@Dao
interface CategoryDao {
    /** Drops the stored list of the category [categoryId]. */
    @Query("DELETE FROM t_category WHERE parent_id = :categoryId")
    suspend fun deleteCategories(categoryId: Int)

    @Upsert
    suspend fun insertCategories(categories: List<CategoryEntity>)
}
