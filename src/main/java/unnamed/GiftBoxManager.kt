/*
 * GiftBoxManager holds the gift-box screen state and shares it through Compose state and coroutine
 * flows that all run in the injected scope. The gifts flow builds the tab list from four sources:
 * the gift catalog, the user store state, the holder part of giftState, and the bag items from
 * session. The backpack tab always comes last. Stored reminder times decide when the reminder
 * dialog shows, and its buttons write new times back. The configured monster category ID is
 * mirrored into monsterCategoryId, and together with notifyCategory it decides what tabManager
 * holds.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import atom.core.database.PlatformDatabase
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GiftBoxManager @Inject constructor(
    private val repository: UserSessionManager,
    internal val database: PlatformDatabase,
    private val session: ItemMapper,
    private val scope: CoroutineScope,
) {
    val tipsState = TipsState()
    val categoryLoader = TipsRepository()
    val tabManager = TabManager(scope, database)
    @JvmField val sendTipsState = SendTipsState()
    internal val monsterCategoryId = mutableStateOf<Int?>(null)

    /**
     * Tip loading and the config observation run concurrently in scope. When the config emits, for
     * example, 7 while the current send-tips category is also 7, tabManager is reset. A null
     * emission only clears monsterCategoryId and never resets.
     */
    init {
        scope.launch {
            categoryLoader.loadTips(database)
        }
        database.configDao().observeInt(ConfigKey2.MONSTER_CATEGORY_ID).onEach {
            val message = "MonsterCategoryId updated: $it"
            LogHolder.setTag("AppGiftBoxManager")
            LogHolder.debug(message)
            monsterCategoryId.value = it
            if (it != null && giftStateFlow.value.sendTips.categoryId == it) {
                tabManager.reset()
            }
        }.launchIn(scope)
    }

    private val reminderVisible = mutableStateOf(false)

    init {
        // The reminder shows when no time is stored or the stored time falls on a different day
        // from now, unless the stored time is Long.MAX_VALUE (refused); distinctUntilChanged
        // skips repeats of the same stored value.
        repository.observeUserDb { it.settingsDao().lastReminderTime() }.distinctUntilChanged().onEach { lastTime ->
            reminderVisible.value = lastTime == null || lastTime != Long.MAX_VALUE && !DateUtils.isSameDay(
                Date(lastTime),
                Date(System.currentTimeMillis())
            )
        }.launchIn(scope)
    }

    @Composable
    fun ReminderDialog(onSetReminder: () -> Unit) {
        // The dialog is composed only while reminderVisible is true. Close stores the current
        // time, so the same-day check hides the dialog until the next day. Refuse stores
        // Long.MAX_VALUE, which keeps it hidden until reload() stores null.
        if (reminderVisible.value) {
            val composeScope = rememberCoroutineScope()
            SetReminderAlertDialog(
                onSetClick = {
                    composeScope.launch {
                        onSetReminder()
                    }
                },
                onCloseClick = { composeScope.launch { repository.withUserDb { it.settingsDao().setLastReminderTime(System.currentTimeMillis()) } } },
                onRefuseClick = { composeScope.launch { repository.withUserDb { it.settingsDao().setLastReminderTime(Long.MAX_VALUE) } } },
            )
        }
    }

    private val giftState = MutableStateFlow(EmittedValue.DEFAULT)
    val giftStateFlow = giftState.asStateFlow()

    private val sendTipsValue = mutableStateOf<SendTipsContent?>(null)

    @Composable
    fun SendTipsDialog() {
        // The dialog stays on screen while sendTipsValue holds content. Cancel sets it to null,
        // which removes the dialog on the next recomposition. Send hands the data to updateState.
        val tipsData = sendTipsValue.value
        if (tipsData != null) {
            SendTipsDialogContent(
                tipsData = tipsData,
                onSend = ::updateState,
                onCancel = { sendTipsValue.value = null }
            )
        }
    }


    private val busy = mutableStateOf(false)

    /**
     * The lambda runs again whenever any of the four sources emits. Catalog entries are filtered
     * by the store's kind and the holder, then mapped to tabs. Bag items are converted to
     * GiftItem, and their time label is the prefix string followed by validTime.
     */
    val gifts: StateFlow<CartItemList> =
        combine(
            database.giftDao().observeGiftsWithCategories(),
            repository.observeUserStore {
                it.getState()
            },
            giftStateFlow.map { it.holder },
            session.itemsFlow
        ) { gifts2, sortBy, giftStateValues, bagItems ->
            val budget = sortBy.kind
            val bag = gifts2.asSequence()
                .filter { it.isVisible(budget, giftStateValues) }
                .map { it.toTab(giftStateValues, budget) }
                .toCartItems()
            val message = "${giftStateValues.title} --> ${bag.joinToString { it.title }}"
            LogHolder.setTag("xxx")
            LogHolder.debug(message)
            // Mode 1 sorts bag items by ascending price, so prices 5, 20, 10 become 5, 10, 20. Any
            // other mode sorts them descending, giving 20, 10, 5.
            val bagItems = (if (giftStateValues.mode == 1) {
                bagItems.sortedBy { it.price }
            } else {
                bagItems.sortedByDescending { it.price }
            }).map {
                GiftItem(
                    it.giftId,
                    it.thumbUrl,
                    it.name,
                    it.price,
                    it.giftNum,
                    "剩余${it.validTime}",
                    IntroduceInfo(
                        it.introduce,
                        it.introduceUrl
                    ),
                    it.smallIcon,
                    it.combos
                )
            }
            val cart = bagItems.toCartItems()
            // The backpack tab is always appended after the category tabs
            (bag + listOf(BagItemSource(BagItem(999, "背包"), GiftListWrapper(cart)))).toCartItems()
        }.stateIn(scope, SharingStarted.WhileSubscribed(1000), emptyCartItems())

    /**
     * The selected tab is exposed as text, and subscribers read "0" until the user store emits.
     */
    val currentTab =
        repository.observeUserStore { it.getState() }.map { it.selectedTab }
            .map { it.toString() }
            .stateIn(scope, SharingStarted.WhileSubscribed(1000), "0")

    /**
     * The title is the bag's total value from calculateBonus, rendered as a string, and it reads
     * "0" before the first result.
     */
    val pageTitle = session.itemsFlow.map { calculateBonus(it).toString() }
        .stateIn(scope, SharingStarted.WhileSubscribed(1000), "0")

    val stats =
        repository.observeUserStore { it.getState() }.map { it.progress }
            .map { it ?: ProgressModel() }
            .stateIn(scope, SharingStarted.WhileSubscribed(1000), ProgressModel())

    /**
     * Entries with giftId of 0 or less are skipped. Each remaining entry adds giftNum times the
     * price found by findRound, and an unknown gift counts as 0. For example, 3 of a gift priced
     * 10 plus 2 of an unknown gift gives 30.
     */
    suspend fun calculateBonus(bagItems: List<UserInBagProperties>) = bagItems.filter { it.giftId > 0 }.let { list ->
        list.fold(0) { total, gift ->
            val giftId = gift.giftId
            val entity = database.giftDao().findRound(giftId)?.info
            gift.giftNum * (entity?.price ?: 0) + total
        }
    }

    suspend fun refresh() {
        repository.withUserDb {
            it.settingsDao().initializeGiftBox(5)
        }
    }

    /**
     * Only the category changes, and the other send-tips fields are copied from the current value.
     */
    fun updateCategory(categoryId: Int) {
        updateState(giftState.value.sendTips.copy(categoryId = categoryId))
    }

    /**
     * Tab ID 11 switches tabManager to a TabStateAll built on its database. The monster category
     * tab resets tabManager. Every other tab clears its state to null.
     */
    fun notifyCategory(tab: IdNamed) {
        val message =
            "notifyCategory: tab.id=${tab.id}, monsterCategoryId=${monsterCategoryId.value}"
        LogHolder.setTag("AppGiftBoxManager")
        LogHolder.debug(message)
        if (tab.id == 11) {
            tabManager.state.update { TabStateAll(tabManager.database) }
        } else if (monsterCategoryId.value != null && tab.id == monsterCategoryId.value) {
            tabManager.reset()
        } else {
            tabManager.state.update { null }
        }
    }

    /**
     * Only sendTips returns to its default, and the holder stays as it is, so the gifts flow does
     * not see a holder change.
     */
    fun reset() {
        giftState.update { it.copy(sendTips = EmittedValue.DEFAULT.sendTips) }
    }

    fun updateState(sendTips: SendTipsData) {
        giftState.update { it.copy(sendTips = sendTips) }
    }

    /**
     * MutableStateFlow.update retries on contention, so transform can run more than once and
     * should have no side effects.
     */
    fun updateGiftState(transform: (ValueHolder4) -> ValueHolder4) {
        giftState.update { it.copy(holder = transform(it.holder)) }
    }

    /** The gift box's settings (read by InitializeGiftBoxCoroutine) and the combo count the user picked. */
    val uiState = MutableStateFlow(GiftBoxUiState())

    /** The gifts whose message is shown before they are sent, and the banner that shows it. */
    val giftCache = GiftCache()
    val banner = mutableStateOf<ProfileBanner?>(null)

    /** The user picks [count] as the number of the chosen gift to send. */
    fun manualSelectCombo(count: Int) {
        uiState.update { it.copy(manualCombo = count) }
    }

    /**
     * A null stored time makes reminderVisible true again, even after the user refused the
     * reminder.
     */
    suspend fun reload() {
        repository.withUserDb { it.settingsDao().setLastReminderTime(null) }
    }


}
