package unnamed

import androidx.lifecycle.viewModelScope
import androidx.room.Dao
import androidx.room.Embedded
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Relation
import androidx.room.Transaction
import atom.core.database.PlatformDatabase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

// Small pieces of the data layer that the first commit left out, each written from its callers.

/** The goods categories' DAO under the name LoadListCoroutine hands its list to. */
typealias DatabaseImpl = GoodsCategoryDao

/** Stores [list] as the goods categories (rows that share an id are replaced). */
suspend fun GoodsCategoryDao.saveAll(list: List<GoodsCategory>) = insertAll(list)

/** The messages' DAO under the name EntitySyncCoroutine saves through (the generated implementation's holder). */
typealias MessageDaoHolder = MessageDao

/** Stores [entities] in t_messages (a message already there under the same key is replaced). */
suspend fun saveEntities(dao: MessageDao, entities: List<MessageEntity>) = dao.insertAll(entities)

/** A tab of the user's props page: its [category]. */
data class PropCategoryTab(val category: GoodsCategory)

/**
 * The user's props page's view model, which the Sync trio runs (SyncLoopCoroutine, from its start): the shop's
 * prop categories ([repository]) and the account ([preferences]) synced side by side, then the props of the tab
 * [refreshTrigger] chooses among [categories]; [loadingState2] is true meanwhile.
 */
@HiltViewModel
class PropsSyncViewModel @Inject constructor(
    val repository: RemoteSyncRepository,
    val preferences: RechargeRepository,
    database: PlatformDatabase,
) : BaseViewModel2() {
    val loadingState2 = MutableStateFlow(false)
    val refreshTrigger = MutableStateFlow(0)
    val categories: StateFlow<List<PropCategoryTab>> = database.goodsCategoryDao().getCategoriesFlow()
        .map { list -> list.map(::PropCategoryTab) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        launchSafe { SyncLoopCoroutine(this@PropsSyncViewModel).run(this) }
    }
}

/** What CaseFunction's kind 3 makes of a string: a holder of a duration (200 ms, the Duration's raw long as Java hands it). */
class DispatcherHolder(val duration: Long) {
    companion object : DispatcherHolderCompanion()
}

/** The type Java gives DispatcherHolder's companion. */
open class DispatcherHolderCompanion

/** The cached users' upsert DAO (t_cached_user_info), whose generated implementation is EntityUpsertAdapterHolder. */
interface UpsertDao

/**
 * Room's update adapters merged into one class, as TableInsertAdapter merges the inserts ([kind] picks the table):
 * kind 1, EntityUpsertAdapterHolder's, updates the t_cached_user_info row of a user's id.
 */
class UpdateAdapter(private val kind: Byte) : androidx.room.EntityDeleteOrUpdateAdapter<CachedUserInfo>() {
    override fun createQuery() =
        "UPDATE OR ABORT `t_cached_user_info` SET `id` = ?,`nickname` = ?,`avatar` = ?,`number` = ?,`gender` = ?,`is_anchor` = ?,`nobility` = ?,`beauty_num` = ?,`u_level` = ?,`u_level_thumb` = ?,`a_level` = ?,`a_level_thumb` = ?,`last_update_time` = ? WHERE `id` = ?"

    override fun bind(statement: androidx.sqlite.SQLiteStatement, entity: CachedUserInfo) {
        TableInsertAdapter(2).bind(statement, entity)
        statement.bindText(14, entity.id)
    }
}

/** What DbActionFunction's kind 0 makes: the range from [first] to [second], [active]. */
data class RangeValue(val active: Boolean, val first: Int, val second: Int)

/** Hilt's view-model component as DbActionFunction's kind 2 reaches its container's provider of the platform database. */
class ServiceHolder(@JvmField val inner: Inner) {
    class Inner(@JvmField val container: Container)
    class Container(@JvmField val databaseSupplier: javax.inject.Provider<PlatformDatabase>)
}

/** The shop's props (t_goods) and the terms they are sold for (t_goods_combo), as TableInsertAdapter's kinds 22 and 23 write them. */
@Dao
interface GoodsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEntries(goods: List<GoodsEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCombos(combos: List<GoodsCombo>)

    /** The prop category at [position] of the categories in id order (the shop's tabs), with its props; null past the last. */
    @Transaction
    @Query("SELECT * FROM t_goods_category ORDER BY id ASC LIMIT 1 OFFSET :position")
    suspend fun categoryGoodsAt(position: Int): CategoryGoods?
}

/** A prop category with its stored props ([items]). */
data class CategoryGoods(
    @Embedded val category: GoodsCategory,
    @Relation(parentColumn = "id", entityColumn = "category_id") val items: List<GoodsEntity>,
)

/** Where InsertEntriesLambda stores the props: [database]'s t_goods and t_goods_combo. */
class GoodsLocalStore(val database: PlatformDatabase)

/**
 * A prop as InsertEntriesLambda stores it: CategoryItem's second name, since its reads disagree in type with the
 * categories'. Each field keeps the name InsertEntriesLambda reads and the type of the t_goods column it fills: [sort]
 * the category and the type, [image] the name, [price] the image's address, [description] the price, [name] the
 * credit, [status] the days, [stock] the animation and [unit] the nobility.
 */
data class GoodsItem(
    val id: Int,
    val sort: Int,
    val image: String,
    val price: String,
    val description: Int,
    val name: Int,
    val status: Int,
    val stock: Int,
    val unit: Int,
    val combos: List<GoodsComboItem>,
)

/** A term of a prop as InsertEntriesLambda stores it (t_goods_combo): [price] its days, [quantity] its point price, [image] its diamond price. */
data class GoodsComboItem(val id: Int, val name: String, val price: Int, val quantity: Int, val image: Int)

/** SyncStateViewModel's state: the shop's tab [index] of [count], and the props it shows ([groupItems]). */
data class SyncState(val index: Int, val count: Int, val groupItems: GoodsSpec = persistentListOf())

/** The props a tab shows. */
typealias GoodsSpec = ImmutableList<CartItem>

/** What SyncStateViewModel sends when the first tab starts loading. */
object LoadStarted

/** A prop as a tab lists it. */
data class CartItem(val id: Int, val name: String, val imgUrl: String, val price: Int)

fun GoodsEntity.toItem() = CartItem(id, name, imgUrl, price)

/** The category of [viewModel]'s tab with its stored props, or null while no category is stored at that tab. */
internal suspend fun readSourceItems(viewModel: SyncStateViewModel): CategoryGoods? =
    viewModel.database.goodsDao().categoryGoodsAt(viewModel.index)

/** A key that PredicateActionFunction's kind 0 picks out of the back stack. */
interface SpecialNavKey : androidx.navigation3.runtime.NavKey

/** A user of a live room as PredicateActionFunction's kind 13 reads it: the [mode] they stream in. */
class LiveUserDetail(val mode: StreamMode)

enum class StreamMode { CO_STREAMING }

/** What PredicateActionFunction's kind 15 makes: a selection from [start] to [end], [active]. */
data class TextSelectionState(val active: Boolean, val start: Int, val end: Int)

object ConstraintHelper {
    /** PredicateActionFunction's kind 24: the element takes [dimension] as its width and its height. */
    fun applyDimension(dimension: androidx.constraintlayout.compose.Dimension, scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.width = dimension
        scope.height = dimension
    }
}
