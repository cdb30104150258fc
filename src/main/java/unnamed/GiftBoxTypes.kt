package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.datastore.preferences.core.intPreferencesKey
import atom.core.database.PlatformDatabase
import atom.core.database.UserDatabase
import java.util.Calendar
import java.util.Date
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/* The gift box's state (GiftBoxManager): its tabs of gifts, the bag, the send-tips target and the daily reminder. */

/** The tabs of the gift box, in order. */
typealias CartItemList = ImmutableList<BagItemSource>

fun <T> Sequence<T>.toCartItems(): ImmutableList<T> = toList().toImmutableList()

fun <T> List<T>.toCartItems(): ImmutableList<T> = toImmutableList()

fun emptyCartItems(): CartItemList = persistentListOf()

/** A tab of the gift box by its id and name. */
interface IdNamed {
    val id: Int
    val name: String
}

/** A gift box tab: a gift category, or the bag (999). */
data class BagItem(override val id: Int, override val name: String) : IdNamed

/** The gifts one tab shows. */
data class GiftListWrapper(val items: ImmutableList<GiftItem>)

/** One tab of the gift box with its gifts. */
data class BagItemSource(val tab: BagItem, val gifts: GiftListWrapper) : IdNamed by tab {
    val title: String get() = tab.name
}

/** A gift's introduction text and the page that tells more. */
data class IntroduceInfo(val introduce: String, val introduceUrl: String)

/**
 * A gift as the gift box and the chat's gift bar show it: its id, image, name, price in diamonds, how many the
 * bag holds with how long they stay valid, its introduction, small icon and combo counts; the chat's bar builds it
 * from id, name, price, icon and whether it is the chosen one.
 */
data class GiftItem(
    val id: Int,
    val thumbUrl: String,
    val name: String,
    val price: Int,
    val giftNum: Int,
    val validity: String,
    val introduce: IntroduceInfo?,
    val smallIcon: String,
    val combos: String,
    val selected: Boolean = false,
) {
    constructor(id: Int, name: String, diamond: Int, icon: String, selected: Boolean) :
        this(id, icon, name, diamond, 0, "", null, "", "", selected)

    val giftId: Int get() = id
    val diamond: Int get() = price
    val icon: String get() = thumbUrl
}

/** A stored gift category with its gifts (t_gift_category and t_gift). */
data class GiftCategoryWithGifts(
    @androidx.room.Embedded val category: GiftCategory,
    @androidx.room.Relation(parentColumn = "id", entityColumn = "category_id") val gifts: List<GiftRow>,
) {
    /** Shown while the category is on, is for every live type or the room's ([holder]), and the user's level [kind] reaches its restriction. */
    fun isVisible(kind: Int, holder: ValueHolder4): Boolean =
        category.state == 1 && (category.limitLiveType == 0 || category.limitLiveType == holder.liveType) && kind >= category.restrict

    /** The category as a tab, its gifts by their sort order. */
    fun toTab(holder: ValueHolder4, kind: Int): BagItemSource = BagItemSource(
        BagItem(category.id, category.name),
        GiftListWrapper(gifts.sortedByDescending { it.sort }.map { GiftItem(it.id, it.thumbUrl, it.name, it.price, 0, "", IntroduceInfo(it.introduce, it.introduceUrl), it.smallIcon, it.combos) }.toImmutableList()),
    )
}

/** What the gift box keeps of the room it is opened in: the room's [title], its live type, and [mode] 1 to list the bag cheapest first. */
data class ValueHolder4(val title: String = "", val mode: Int = 0, val liveType: Int = 0)

/** The gift category the send tips are for. */
data class SendTipsData(val categoryId: Int = 0)

/** The gift box's state: the send-tips target, the room's values, and the text style and colour its content takes. */
data class EmittedValue(
    val sendTips: SendTipsData = SendTipsData(),
    val holder: ValueHolder4 = ValueHolder4(),
    val textStyle: TextStyle? = null,
    val contentColor: Color? = null,
) {
    companion object {
        val DEFAULT = EmittedValue()
    }
}

/** What the send-tips dialog asks: its [message], and the send it confirms. */
data class SendTipsContent(val message: String, val sendTips: SendTipsData)

/** Asks to confirm [tipsData]: confirming hands its send to [onSend], cancelling closes. */
@Composable
fun SendTipsDialogContent(tipsData: SendTipsContent, onSend: (SendTipsData) -> Unit, onCancel: () -> Unit) {
    AlertDialog(
        onDismissRequest = onCancel,
        text = { Text(tipsData.message) },
        confirmButton = { TextButton({ onSend(tipsData.sendTips) }) { Text("确定") } },
        dismissButton = { TextButton(onCancel) { Text("取消") } },
    )
}

/** The tips shown over the gift box. */
class TipsState

/** The tips shown while sending a gift (SendTips draws them). */
class SendTipsState {
    val items = androidx.compose.runtime.mutableStateListOf<TipsRepository.SendTips>()

    /** Whether tips may be sent, and the guild they go to (ActionDispatchLambda kind 17 reads both). */
    var enabled: Boolean = false
    var targetId: Int = 0
}

/** The state of the gift box's selected game tab (the all-tabs tab, 11, or the monster category's). */
class TabStateAll(val database: PlatformDatabase)

/** The game tab's state: null while another tab is chosen. */
class TabManager(val scope: CoroutineScope, val database: PlatformDatabase) {
    val state = MutableStateFlow<TabStateAll?>(null)

    /** Starts the tab's state afresh. */
    fun reset() {
        state.value = TabStateAll(database)
    }
}

/** Day arithmetic on dates. */
object DateUtils {
    fun isSameDay(a: Date, b: Date): Boolean {
        val x = Calendar.getInstance().apply { time = a }
        val y = Calendar.getInstance().apply { time = b }
        return x.get(Calendar.YEAR) == y.get(Calendar.YEAR) && x.get(Calendar.DAY_OF_YEAR) == y.get(Calendar.DAY_OF_YEAR)
    }
}

/** The user's values the gift box reads: the user's level ([kind]), the tab last chosen and the level progress. */
data class GiftBoxUserState(val kind: Int, val selectedTab: Int, val progress: ProgressModel?)

private val GIFT_BOX_TAB = intPreferencesKey("gift_box_tab")

fun AnimSyncScope.getState(): Flow<GiftBoxUserState> = combine(statistics, store.data) { stats, prefs ->
    GiftBoxUserState(stats?.level ?: 0, prefs[GIFT_BOX_TAB] ?: 0, stats?.let { ProgressModel(level = it.level, currentExp = it.exp.toInt()) })
}

/** The user's settings the gift box keeps: its local preferences. */
fun UserDatabase.settingsDao(): LocalPrefDao = localPrefDao()

private const val GIFT_REMINDER = "gift_box_reminder"

/** When the gift box's reminder was last answered (null: never). */
fun LocalPrefDao.lastReminderTime(): Flow<Long?> = observeAll(GIFT_REMINDER).map { it?.lastUpdated }

suspend fun LocalPrefDao.setLastReminderTime(time: Long?) = saveValue(GIFT_REMINDER, 0, time ?: 0L)

/** Gives the reminder its daily count again. */
suspend fun LocalPrefDao.initializeGiftBox(limit: Int) = update(FontSizeType.FAKE_REMINDER_DAILY_LIMIT, limit)

/**
 * The gift box's state beside its tabs: the settings a send checks and the combo count picked by hand (null: none yet);
 * the gift to send, the room's mode and the sender, which the send (ActionDispatchLambda kind 3) checks.
 */
data class GiftBoxUiState(
    val giftConfig: GiftBoxConfig = GiftBoxConfig(),
    val manualCombo: Int? = null,
    val tips: GiftSendTips = GiftSendTips(),
    val mode: GiftSendMode = GiftSendMode(),
    val member: GiftSender = GiftSender(),
)

/** The user's nobility level, whether teen mode is on, and the least time between two sends (ms, 200 when unset). */
data class GiftBoxConfig(val nobilityLevel: Int = 0, val teenModeEnabled: Boolean = false, val sendGiftInterval: Int = 200)

/** Keys of the gift settings stored in t_config. */
enum class GiftConfigKey { SEND_GIFT_INTERVAL }
