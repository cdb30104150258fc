package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Names that the gift box (GiftBoxScreenKt, SwitchLambda2, RealGiftBoxScreenLambda, ComposeScreenLambda5) reads and no file
// declares. GiftBoxTabRowLambda is the second name of RealGiftBoxScreenLambda's ContentLambda (the built ContentLambda is
// a Java restart lambda over a WishItem, which cannot also be a composable BoxScope content), and ApkProgress that of
// ComposeScreenLambda5's ApkActionHandler kind 1 (the progress bar reads it as () -> Float, the built one is a click).

/** A click that hands its (String) callback null: the gift box's close (kind 11) and the reminder's set (kind 15). */
class ResetAction(private val callback: Function1<*, *>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)(null)
    }
}

/** The gift box sheet's content (kind 1): the first commit's gift box body (ComposeContentLambda kind 2). */
class GiftBoxSheetContent(
    private val viewModel: GiftBoxManager,
    private val onShowClaimReward: RewardEventManager?,
    private val onShowMonsterGame: MonsterGameManager?,
    private val onJumpToVip: (String) -> Unit,
    private val kind: Int,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        (rememberComposableLambda(1829644809, true, ComposeContentLambda(viewModel, onShowClaimReward, onShowMonsterGame, onJumpToVip, 2)) as @Composable () -> Unit)()
    }
}

/** The level section's action: [text], which hands itself to [onClick] when tapped. */
@Composable
fun LevelSectionAction(modifier: Modifier?, text: String, onClick: (Any) -> Unit) {
    AppText(
        text,
        (modifier ?: Modifier).throttledClickable(true, null, null, 1000L) { onClick(text) },
        style = TextStyle(color = Color.White, fontSize = 12.sp),
    )
}

/** The gift box's own dialogs, beside its send tips (GiftBoxManager.Content). */
@Composable
fun GiftBoxDialogs(viewModel: GiftBoxManager) = viewModel.Content()

/** What the gift box's placard shows (SwitchLambda2 kind 8): a game's records or a reward. */
interface PlacardState

/** The placard's game record. */
typealias ThreeItem = GameRecordItem

/** A reward the placard offers, with its picture. */
data class RewardItem(val imageUrl: String) : PlacardState

/** The reward placard: its picture; a tap hands [item] to [onClick]. */
@Composable
fun PlacardComponent(item: RewardItem, modifier: Modifier?, onClick: (Any?) -> Unit) {
    remoteImage(item.imageUrl, (modifier ?: Modifier).size(48.dp).clickable { onClick(item) })
}

/** Whether the monster game plays its detecting video now (its records are clickable meanwhile). */
val MonsterGameManager.detectingVideo: State<Boolean>
    get() = derivedStateOf { state.info == MonsterGameManager.DETECTING_VIDEO }

/** The room's video players: the one shown now, whose [VideoPlayer.playerId] is the orientation it plays in (1 portrait, 2 landscape). */
class VideoPlayerPool {
    val players: MutableState<VideoPlayer> = mutableStateOf(VideoPlayer(1))
    fun current(): VideoPlayer = players.value
}

data class VideoPlayer(val playerId: Int)

/** The gift box's band above the sheet (kind 0): the reward entry while a reward waits, and the monster game's entry. */
class GiftBoxHeaderLambda(
    private val viewModel: GiftBoxManager,
    private val rewardEventManager: RewardEventManager?,
    private val monsterGameManager: MonsterGameManager?,
    private val onJumpToVip: Function1<Any?, Unit>,
    private val kind: Int,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(p1: BoxScope) {
        Row(Modifier.padding(end = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (rewardEventManager != null && rewardEventManager.hasReward.value) {
                ResourceImageButton(R.drawable.gift_ic_game_box, Modifier.size(48.dp)) { rewardEventManager.showClaimDialog.value = true }
            }
            if (monsterGameManager != null) {
                ResourceImageButton(R.drawable.gift_ic_game_box, Modifier.size(48.dp)) { monsterGameManager.showDialog = true }
            }
        }
    }
}

/** The gift box's level row (the header): the level of [stats] and the current tab, whose action hands it to [onClick]. */
class GiftBoxTabRowLambda(
    private val onClick: Function1<Any?, Unit>,
    private val stats: State<Any?>,
    private val tab: State<Any?>,
    private val kind: Int,
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(p1: BoxScope) {
        val progress = stats.value as ProgressModel
        LevelSection(
            LevelInfo(level = progress.level, iconUrl = progress.badgeUrl, nextValue = progress.upgradeExp.toLong(), currentValue = progress.currentExp.toLong()),
            tab.value.toString(),
            Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            onClick,
        )
    }
}

/**
 * The gift box's bottom right (kind 3): the nobility entry, which runs [third] (the pager, the box's model and its two
 * states ride along). Kind 6 is the battle dialog's anchor list: the PK rows and anchors of the PK lists ([first]) in
 * its shared transition ([second], [third]); an anchor goes to [fourth], the search bar to [fifth] (the dialog's intents).
 */
class NobilityContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val kind: Int,
) : @Composable () -> Unit {
    constructor(pkState: PkListState, sharedTransitionScope: SharedTransitionScope, animatedContentScope: AnimatedContentScope, onConfirm: Function1<*, *>, onCancel: Function1<*, *>, kind: Byte) :
        this(pkState, sharedTransitionScope, animatedContentScope, onConfirm, onCancel, kind.toInt())

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        if (kind == 6) {
            val pkState = first as PkListState
            val onCancel = fifth as (Any?) -> Any?
            val mutual = pkState.pagingData.flow.collectAsLazyPagingItems()
            // The list is the first commit's (PreparePkMainScreen's, ComposeScreenLambda3 kind 2), in the mode the dialog provides.
            val list = remember(pkState, mutual, second, third, fourth, fifth) {
                ComposeScreenLambda3(Modifier, second as SharedTransitionScope, third as AnimatedContentScope, { onCancel(ScreenType.SEARCH) }, fourth as (Any?) -> Any?, mutual, pkState)
            }
            (list as @Composable (Any?) -> Unit)(null)
        } else {
            ResourceImageButton(R.drawable.nobility_ic_plat, Modifier.size(36.dp), onClick = third as () -> Unit)
        }
    }
}

/** The gift box's current category: the tab of [pagerState]'s page among [gifts]. */
class GiftBoxDerivedState(private val pagerState: PagerState, private val gifts: State<*>, private val kind: Int) : () -> IdNamed {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): IdNamed = (gifts.value as CartItemList)[pagerState.currentPage]
}

/** The nobility tabs the pager shows (kind 6: all of them). */
class ItemListFilter(private val list: ItemList, private val item: Int) : () -> ItemList {
    override fun invoke(): ItemList = list
}

/** A tab's click: scrolls [pager] to the tab's page in [scope]. */
class PagerScrollCallback(private val kind: Int, private val pager: PagerState, private val scope: CoroutineScope) : (Int) -> Unit {
    override fun invoke(page: Int) {
        scope.launch { pager.animateScrollToPage(page) }
    }
}

/** The nobility tabs over [pagerState]: each tab's name; a tap hands its index to [onTabSelected]. */
@Composable
fun pagerTabs(pagerState: PagerState, filteredTabs: ItemList, modifier: Modifier, onTabSelected: (Int) -> Unit) {
    Row(modifier.padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        filteredTabs.forEachIndexed { index, tab ->
            Text(
                (tab as? NobilityInfo)?.name ?: tab.toString(),
                Modifier.clickable { onTabSelected(index) },
                color = if (pagerState.currentPage == index) Color.White else Color.Gray,
                fontSize = 14.sp,
            )
        }
    }
}

/** The nobility card of [model]: its label over its items. */
@Composable
fun NobilityCardComponent(model: NobilityCardModel, modifier: Modifier) {
    Column(modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
        Text(model.label, color = Color.White, fontSize = 14.sp)
        model.items.forEach { Text(it.toString(), color = Color.Gray, fontSize = 12.sp) }
    }
}

/** The settings home's groups: kind 20 the general and privacy rows, kind 22 the cache and update rows (the about row is ComposeScreenLambda2's kind 5). */
class ComposeScreenLambda4(private val onMenuClick: Function1<Any?, Any?>, private val state: RecommendState, private val extra: Any?, private val item: Int) :
    @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?) {
        if (item == 20) {
            ItemGeneral(onThemeClick = { onMenuClick(null) })
            ItemPrivacy()
        } else {
            ItemClearCache(onClick = { onMenuClick(null) })
            ItemCheckUpdate(0f)
        }
    }
}

/** Sets [state]: kind 14 shows the log-out confirmation, 16 and 17 close a confirmation. */
class SetFlagHandler(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 14
    }
}

/** The log-out confirmation: closes it and asks [callback] to log out and return home. */
class LogOutConfirmHandler(
    private val scope: CoroutineScope,
    private val callback: Function1<Any?, Any?>,
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = false
        scope.launch { callback(PushSettingsEvent.ReturnHome) }
    }
}

/** The upgrade's store download (kind 1): opens the app's page in the device's app store. */
class DownloadLauncher(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

/** The progress of [state]'s download, 0 to 1. */
class ApkProgress(private val state: ApkDownloadState) : () -> Float {
    override fun invoke(): Float = state.progressFraction.floatValue
}

/** The downloaded package's install: marks [state] and hands the package to [callback]. */
class InstallLauncher(private val callback: Function1<Any?, Any?>, private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = true
        callback(null)
    }
}

/** The upgrade's page download: opens [upgradeInfo]'s url in the browser. */
class FanClubClickHandler(private val context: Context, private val upgradeInfo: UpgradeInfo, private val kind: Int) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(upgradeInfo.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The PK waiting dialogs' close: hands [popupStateValue] to [callback] (kind 0 random, 1 team). */
class WaitingTeamHandler(private val callback: Function1<Any?, Any?>, private val popupStateValue: PopupStateValue, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(popupStateValue)
    }
}
