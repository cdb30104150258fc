package unnamed

import androidx.lifecycle.viewModelScope
import atom.core.database.PlatformDatabase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

// Small gaps of the data layer's left-out pieces, each written from its callers.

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
