package unnamed

import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.RoomDatabase
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import androidx.room.util.performSuspending
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.google.gson.Gson

// Tables of the user's database that its left-out pieces name and no schema held: the paged lists
// that a remote mediator keeps as plain rows (ManagementRemoteMediator: each list's last page and
// its items as JSON, keyed by the list's name and page) and the categories that CategoryReplaceCoroutine
// replaces.

/** Version 4 adds these three tables to the first commit's version 3 (UserDatabaseOpenDelegate's fourteen), keeping their rows. */
val USER_DB_MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `t_page_info` (`page_num` INTEGER NOT NULL, `label` TEXT NOT NULL, `page_size` INTEGER NOT NULL, `page_count` INTEGER NOT NULL, `total` INTEGER NOT NULL, PRIMARY KEY(`label`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `t_simple_cache` (`label` TEXT NOT NULL, `position` INTEGER NOT NULL, `page` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`label`, `page`, `position`))")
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

/** One item of the list [label] as JSON, at [position] of its [page]. */
@Entity(tableName = "t_simple_cache", primaryKeys = ["label", "page", "position"])
data class SimpleEntity(
    val label: String,
    val position: Int,
    val page: Int,
    val json: String,
)

/**
 * The stored pages and items of the paged lists (t_page_info, t_simple_cache), beside the guild
 * applications that ApplicantRemoteMediator pages through the same accessor, and the lists' next
 * keys (t_remote_keys) that PagingMediator stores.
 */
@Dao
abstract class CacheStore : ApplicantQueries, RemoteKeyDao {
    /** The stored key of the list [label], as PagingMediator reads it. */
    open suspend fun findKey(label: String): PageEntity? = getByLabel(label)

    /** [findKey], as CacheFetchLambda names it. */
    open suspend fun load(label: String): PageEntity? = getByLabel(label)

    /** Drops the stored key of the search [label], as RemoteKeysUpdater refreshes it. */
    open suspend fun deleteByQuery(label: String) = deleteByKey(label)

    @Query("SELECT * FROM t_page_info WHERE label = :label")
    abstract suspend fun getPage(label: String): ListPageInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPage(page: ListPageInfo)

    @Query("DELETE FROM t_page_info WHERE label = :label")
    abstract suspend fun deletePages(label: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertItems(items: List<SimpleEntity>)

    @Query("DELETE FROM t_simple_cache WHERE label = :label")
    abstract suspend fun deleteItems(label: String)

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

/**
 * The guild applications' DAO as UserRatioQuery reaches its database ([db]) for the guild's own
 * rows: Room generates its implementation, and UserDatabase.applicantDao() hands that out.
 */
@Dao
abstract class ApplicantDaoImpl(@JvmField val db: RoomDatabase) : ApplicantQueries {
    /** [db], as RemoteKeysUpdater runs the streamers' statements on it. */
    val database: RoomDatabase get() = db
}

/** UserRatioQuery's write: the streamer [uid]'s live share in the guild's list (t_union_employee) becomes [ratio]; [kind] 1 is the one built. */
class DaoStatement(private val ratio: String, private val uid: String, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("UPDATE t_union_employee SET live_ratio = ? WHERE uid = ?").use {
            it.bindText(1, ratio)
            it.bindText(2, uid)
            it.step()
        }
    }
}

/**
 * The user's bag (t_user_in_bag_property): the generated implementation that TransactionRunner's
 * reload runs on ([database], also read as [__db]), and that UserDatabaseTransactionLambda replaces
 * the bag through.
 */
@Dao
abstract class PropertyDao(@JvmField val database: RoomDatabase) : TransactionRunner {
    val __db: RoomDatabase get() = database

    companion object
}

/** UserDatabaseTransactionLambda's name for the bag's DAO. */
typealias ItemDaoImpl = PropertyDao

/** TransactionRunner's name for the bag's generated DAO implementation. */
typealias TransactionRunner_Impl = PropertyDao

/** A row of the bag, as ItemMapper builds and reads it. */
typealias PropertyEntity = UserInBagProperties

/** TransactionRunner's first statement (kind 24, SwitchFunction's kind 24 under another name): the bag is emptied. */
class ConnectionBlock(private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("delete from t_user_in_bag_property").use { it.step() }
    }
}

/** TransactionRunner's second statement (kind 3, LambdaDispatcher4's kind 3 under another name): [items] are stored in the bag. */
class DaoItemsBlock(private val dao: PropertyDao, private val items: List<PropertyEntity>, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("INSERT OR REPLACE INTO `t_user_in_bag_property` (`gift_id`,`gift_num`,`valid_time`,`name`,`thumb`,`price`,`introduce`,`introduce_url`,`small_icon`,`combos`) VALUES (?,?,?,?,?,?,?,?,?,?)").use { statement ->
            for (item in items) {
                statement.bindLong(1, item.giftId.toLong())
                statement.bindLong(2, item.giftNum.toLong())
                statement.bindText(3, item.validTime)
                statement.bindText(4, item.name)
                statement.bindText(5, item.thumbUrl)
                statement.bindLong(6, item.price.toLong())
                statement.bindText(7, item.introduce)
                statement.bindText(8, item.introduceUrl)
                statement.bindText(9, item.smallIcon)
                statement.bindText(10, item.combos)
                statement.step()
                statement.reset()
            }
        }
    }
}

/** UserDatabaseTransactionLambda's transaction: the bag holds [items] and nothing else. */
class UserDatabaseTransactionBlock(private val dao: PropertyDao, private val items: List<UserInBagProperties>) : suspend () -> Unit {
    override suspend fun invoke() = dao.reloadInTransaction(items)
}

/**
 * The user's images of t_user_media_property (UserGalleryDao) as the lambdas that read them reach
 * the generated implementation's database: [database], in Java [roomDatabase].
 */
@Dao
abstract class DatabaseHandle(@JvmField val database: RoomDatabase) : UserGalleryDao, RoomTransactionRunner {
    @JvmField val roomDatabase: RoomDatabase = database

    /** The image [id] (UserDatabaseCallLambda), or null when the user has none by that id. */
    @Query("SELECT * FROM t_user_media_property WHERE id = :id")
    abstract suspend fun fetchPage(id: Int): UserMediaProperty?

    /** The cover in use (type 2, status 2), null while none is (PredicateActionFunction's kind 14, SwitchFunction's last kind its query). */
    @Query("select * from t_user_media_property where type = 2 and status = 2 limit 1")
    abstract fun observeCover(): kotlinx.coroutines.flow.Flow<UserMediaProperty?>

    companion object
}

/** RoomTransactionRunner's transaction (its companion holds the body): the cover [id] becomes the one in use. */
suspend fun RoomTransactionRunner.runTransaction(id: Int) = RoomTransactionRunner.runSuspendingTransaction(this, id)

/** RoomTransactionRunner's name for the images' generated DAO implementation. */
typealias RoomTransactionRunnerImpl = DatabaseHandle

/** RoomTransactionRunner's first statement (kind 26, SwitchFunction's kind 26 under another name): the cover in use (status 2) is in use no longer. */
class RoomQueryBlock(private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("update t_user_media_property set status = 1 where type = 2 and status = 2").use { it.step() }
    }
}

/** Its second (kind 24, DatabaseQueryDispatcher's kind 24 under another name): the cover [id] is the one in use. */
class RoomIntQueryBlock(private val id: Int, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("update t_user_media_property set status = 2 where id = ? and type = 2").use {
            it.bindLong(1, id.toLong())
            it.step()
        }
    }
}

/** The toy CategoryDatabaseTask acts on: kind 1 takes the toy [value] out of use, any other puts it in use. */
class CategoryRequest(val kind: Int, val value: Int)

/** The categories' DAO (t_category) as CategoryDatabaseTask reaches the user's database ([db]) to set which toy is in use. */
@Dao
abstract class CategoryDaoImpl(@JvmField val db: RoomDatabase) : CategoryDao

/** DatabaseQueryDispatcher's kind 28 under another name: no toy of the category [categoryId] is in use. */
class IntArgLambda(private val categoryId: Int, private val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare("update t_user_toys set use_state = 0 where category_id = ?").use {
            it.bindLong(1, categoryId.toLong())
            it.step()
        }
    }
}

/** CategoryDatabaseTask's transaction: the toy [value] becomes the one in use of its category [categoryId]. */
class CategoryTransactionBlock(
    private val dao: CategoryDaoImpl,
    private val categoryId: Int,
    private val value: Int,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        performSuspending(dao.db, false, true, IntArgLambda(categoryId, 28))
        performSuspending(dao.db, false, true, DbActionFunction(5.toByte(), value, categoryId))
    }
}

/** The user's props (t_user_toys) by category, as RemoteSyncRepository.syncPage stores a category's. */
@Dao
abstract class UserToyDao {
    @Query("DELETE FROM t_user_toys WHERE category_id = :categoryId")
    abstract suspend fun deleteByCategory(categoryId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(toys: List<UserToyEntity>)

    /** The category [categoryId] holds [toys] and nothing else. */
    @Transaction
    open suspend fun replace(categoryId: Int, toys: List<UserToyEntity>) {
        deleteByCategory(categoryId)
        insertAll(toys)
    }
}

/** shop/my_toy_list's items: the fields the app does not know are skipped. */
val propertyJson = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

/** This prop as a t_user_toys row of the category [categoryId]. */
fun PropertyItem.toUserToy(categoryId: Int) =
    UserToyEntity(id, categoryId, imgUrl, name, outTime.toLong(), price, credit, svgaId, unitTime, useState, toyNobility)
