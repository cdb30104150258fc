package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.Serializable

/*
 * The nobility's data, as NobilityRepository, NobilityApiClient and the Room-generated NobilityDao
 * use it: the levels (nobility_list), their privileges (nobility_privilege_list) and the user's own nobility
 * (user_nobility). NobilityRepository reads a level as NobilityResult and a privilege as PrivilegeResponse, the API
 * client as NobilityInfo and NobilityPrivilege: one class each.
 */

/** The nobility API (NobilityApiClient). */
interface MessageStore {
    suspend fun fetchNobilityInfo(): ApiResponse<List<NobilityInfo>>
    suspend fun fetchNobilityPrivileges(): ApiResponse<List<NobilityPrivilege>>
    suspend fun updateNobilityState(body: NobilityStateUpdate?): ApiResponse<NobilityState>
}

/** A nobility level, kept in t_nobility. */
@Serializable
@Entity(tableName = "t_nobility")
data class NobilityInfo(
    @PrimaryKey val id: Int = 0,
    val name: String = "",
    val level: Int = 0,
    val icon: String = "",
    /** Diamonds for 30 days, as the nobility page offers the level. */
    val price: Long = 0,
) {
    /** The nobility home's tab row (GiftTabContent) shows a level by its name. */
    override fun toString(): String = name
}

typealias NobilityResult = NobilityInfo

/** A privilege of the nobility levels, kept in t_nobility_privileges. */
@Serializable
@Entity(tableName = "t_nobility_privileges")
data class NobilityPrivilege(
    @PrimaryKey @JvmField val id: Int = 0,
    @JvmField val name: String = "",
    val icon: String = "",
    val description: String = "",
    val level: Int = 0,
    val status: Int = 0,
    @kotlinx.serialization.SerialName("inactive_icon") val inactiveIcon: String = "",
    // The columns that TableInsertAdapter (kind 17) binds besides id and name.
    @JvmField val info: String = "",
    @JvmField val granted: String = "",
    @androidx.room.ColumnInfo(name = "not_granted") @JvmField val notGranted: String = "",
    @androidx.room.ColumnInfo(name = "reward_type") @JvmField val rewardType: Int = 0,
)

/** The privileges a nobility level holds, by id: PrivilegeComponents' header (isActive) and SwitchAction's set (contains). */
class SectionHeader(private val ids: Set<Int>) {
    fun contains(id: Int): Boolean = id in ids
    fun contains(uid: String): Boolean = uid.toIntOrNull()?.let { contains(it) } == true
    fun isActive(privilege: NobilityPrivilege): Boolean = contains(privilege.id)
}

typealias PrivilegeResponse = NobilityPrivilege

/** The nobility level the user opens or renews (user_nobility). */
@Serializable
data class NobilityStateRequest(val id: Int)

typealias NobilityStateUpdate = NobilityStateRequest

/** The nobility tables (PlatformDatabase.summaryDao()); Room generates its implementation, as NobilityDao.java is. */
@Dao
abstract class BaseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveNobilities(list: List<NobilityInfo>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun savePrivileges(list: List<NobilityPrivilege>)

    @Query("SELECT * FROM t_nobility ORDER BY level")
    abstract fun observeNobilities(): Flow<List<NobilityInfo>>

    @Query("SELECT * FROM t_nobility_privileges")
    abstract fun observePrivileges(): Flow<List<NobilityPrivilege>>
}

/** Keeps the nobility levels fetched in the repository's database. */
suspend fun saveList(list: List<NobilityInfo>, repository: NobilityRepository) {
    repository.database.summaryDao().saveNobilities(list)
}

/**
 * Text styles for the Java lambdas, which cannot call TextStyle's constructor with default arguments (its synthetic
 * form): [ofFontSize] is `TextStyle(fontSize = fontSize)` (NobilityTextComposable).
 */
object TextStyles {
    @JvmStatic
    @JvmName("ofFontSize")
    fun ofFontSize(fontSize: androidx.compose.ui.unit.TextUnit): androidx.compose.ui.text.TextStyle =
        androidx.compose.ui.text.TextStyle(fontSize = fontSize)
}

/** The text composable as the Java lambdas call it, passing the Composer by hand (NobilityTextComposable). */
object TextComponents {
    /**
     * [AppText] of [text] in [style] on [modifier]; the bits of [default] mark the arguments left at their defaults
     * (1 shl 1 the modifier, 1 shl 4 to 1 shl 6 softWrap, maxLines and minLines), and its one caller leaves the
     * overflow and the layout callback at theirs.
     */
    @JvmStatic
    fun Text(
        text: String, modifier: androidx.compose.ui.Modifier?, style: androidx.compose.ui.text.TextStyle, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, inlineContent: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            AppText(
                text, if (default and 2 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier, style,
                softWrap = default and 16 != 0 || softWrap,
                maxLines = if (default and 32 != 0) Int.MAX_VALUE else maxLines,
                minLines = if (default and 64 != 0) 1 else minLines,
            )
        }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}

/** The nobility home's state (HomeScreenCompat): the level page it opens on, and the overlay over it (0 none). */
data class HomeState(val selectedPage: Int = 0, val overlayType: Int = 0)

/** A nobility level as the nobility home's pager takes it: one tab and one page each. */
typealias VoiceRoomItem = NobilityInfo

/** One cell of a nobility level's page: the privilege [titles] names at [index], lit while a level is shown; a tap goes to [onClick]. */
@androidx.compose.runtime.Composable
fun RoomCardModel(level: VoiceRoomItem?, titles: List<String>, index: Int, onClick: () -> Unit) =
    PrivilegeItemComponent(level != null, "", "", titles[index], androidx.compose.ui.Modifier.clickable(onClick = onClick))

/** The nobility home's full-screen overlay of [type] over the page; back closes it through [onDismiss]. */
@androidx.compose.runtime.Composable
fun NobilityOverlay(type: Int, modifier: androidx.compose.ui.Modifier, onDismiss: () -> Unit) {
    androidx.activity.compose.BackHandler(onBack = onDismiss)
    androidx.compose.foundation.layout.Box(modifier.background(androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.6f)))
}

/** The nobility home bar's actions: no HomeAction names one besides back, which the bar holds itself. */
@androidx.compose.runtime.Composable
fun TopBarActions(actionFn: (HomeAction) -> Unit) = Unit

/**
 * A level's page of the nobility pager (SwitchLambda2 kind 2): the privileges, those the level holds lit, and 开通,
 * which [onOpen] takes.
 */
@Composable
fun NobilityPage(level: NobilityInfo, privileges: ItemList, modifier: Modifier, onOpen: () -> Unit) {
    val list = privileges.filterIsInstance<NobilityPrivilege>()
    androidx.compose.foundation.layout.Column(modifier) {
        val header = SectionHeader(list.filter { it.level <= level.level }.map { it.id }.toSet())
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
            androidx.compose.foundation.lazy.grid.GridCells.Fixed(3),
            Modifier.weight(1f),
        ) {
            addPrivilegeItems(this, header, list)
        }
        androidx.compose.material3.Button(onClick = onOpen) {
            androidx.compose.material3.Text("开通${level.name} ${level.price}钻石/30天")
        }
    }
}

/*
 * NobilitySectionContent's form of the profile's nobility item: the same pieces as ProfileScreenContent lays out, whose
 * clicks hand on a String. No file says which, so each hands on the label of what was tapped as the screen shows it.
 */

/** [NobilitySection] whose click hands on the label of its button (开通贵族); a caller of the () -> Unit form writes `{ -> }`. */
@Composable
fun NobilitySection(state: NobilityState, onClick: (String) -> Unit) = NobilitySection(state) { -> onClick("开通贵族") }

/** The nobility section's face for a user without a level ([DefaultNoneNobility]). */
@Composable
fun NobilityActions(onClick: (String) -> Unit) = DefaultNoneNobility { onClick("开通贵族") }

/** The nobility section's face for a user with a level ([NobilityComponent]). */
@Composable
fun NobilityDetails(state: NobilityState) = NobilityComponent(state)

/** The diamond area ([DiamondAreaComponent]): a tap hands on its box's title. */
@Composable
fun diamondArea(onClick: (String) -> Unit) = DiamondAreaComponent { onClick(listOf("账户", "真爱团", "道具")[it]) }
