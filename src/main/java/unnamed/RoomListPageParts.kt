package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

// What ComposeScopeLambda's pages call and no file declares.

/** The guild requests' tab list (kind 1): the built requests list, its rows drawn by [itemContent]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun applicantsListView(items: PagingFlowWrapper<UiApplicant>, modifier: Modifier, itemContent: Any) =
    ApplicantsListView(items, modifier, asComposable(itemContent))

/** The audience list dialog's pages (kind 2): its two tabs. */
typealias AudienceState = AudienceListUiState

/** A click on the audience list's row (kinds 9 and 10: the audience and the nobles): the user handed to [content]. */
fun ClickHandler(content: (Any?) -> Unit, kind: Int): (Any?) -> Unit = { content(it) }

/** One tab of the audience list: a row per user on [background]; a tap hands the user to [onClick]. */
@Composable
fun AudienceList(users: List<Any?>, modifier: Modifier?, background: androidx.compose.ui.graphics.Color, onClick: (Any?) -> Unit) =
    LazyColumn((modifier ?: Modifier.fillMaxSize()).background(background)) {
        items(users) { user -> AppText(user.toString(), Modifier.fillMaxWidth().clickable { onClick(user) }.padding(16.dp)) }
    }

/** The nobles tab's footer action (kind 0): opens the nobility page. */
class AudienceFooterAction(private val content: (Any?) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = content(NobilityHomeRoute(0))
}

/** The nobles tab's footer: 开通贵族, handed to [onClick]. */
@Composable
fun AudienceFooter(onClick: () -> Unit) =
    TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(12.dp)) { Text("开通贵族") }

/** The cancellation's notice step (kind 1): 注销账号 moves to the SMS step. */
fun DeleteAccountAction(content: (Any?) -> Unit, kind: Int): () -> Unit = { content(SwitchDisplayMode(DisplayMode.SMS)) }

/** The cancellation's notice to read first; its 注销账号 → 确定 calls [onNext]. */
@Composable
fun DeleteReasonList(state: DeleteAccountUiState, onNext: () -> Unit) =
    readBeforeCancellationPage(ReadBeforeCancellationState(state.uuid)) { onNext() }

/** The cancellation's SMS step: the code sent to the account's phone, typed, then 确认注销 (DeleteAccountPage.kt's DeleteAccountSmsStep). */
@Suppress("UNCHECKED_CAST")
@Composable
fun SmsVerifyContent(state: DeleteAccountUiState, content: (Any?) -> Unit) = DeleteAccountSmsStep(state, content as (DeleteAccountIntent) -> Unit)

/** What a guest row's click tells (RecentGuestItem). */
typealias OnValueChangeLambda = GuestClickListener

/** The guild list's click and its items. */
typealias GuildSelectHandler = MediaHolderCallback
typealias GuildItem = SearchResult

/** The room's hour ranking's two tabs (kind 6): the ranking and the time periods of each. */
data class HourRankTab(val coreRank: RankList = RankList(), val timePeriodItems: ImmutableList<String> = persistentListOf())
data class HourRankUiState(val firstTabRank: HourRankTab = HourRankTab(), val secondTabRank: HourRankTab = HourRankTab())

/** A ranking tab's list: its time periods over the ranked users; a tap on a user hands them to [onClick]. */
@Composable
fun RankList(rank: RankList, periods: ImmutableList<String>, modifier: Modifier, header: Any?, onClick: (Any?) -> Unit) =
    LazyColumn(modifier) {
        items(rank.items) { item -> AppText("${item.rank}  ${item.name}  ${item.score}", Modifier.fillMaxWidth().clickable { onClick(item) }.padding(16.dp)) }
    }

/** The ranking's theme, which the footer reads. */
val LocalRankTheme = staticCompositionLocalOf { RankPagerConfig() }

/** A copy of the ranking's theme with the given settings kept and the others of [theme] (13: the footer, with the user's own section). */
fun RankPagerConfig.Companion.copyWith(theme: RankPagerConfig, defaults: Int): RankPagerConfig = theme.copy(showMySection = true)

/** The hour ranking's footer (tab 0 or 1): the viewer's own line of that tab's ranking. */
class RankFooterContent(private val tab: Int, private val content: (Any?) -> Unit, private val state: HourRankUiState) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (@Composable {
        val rank = if (tab == 0) state.firstTabRank else state.secondTabRank
        AppText(if (rank.coreRank.items.isEmpty()) "暂无排名" else "共${rank.coreRank.items.size}人上榜", Modifier.fillMaxWidth().padding(12.dp))
    } as (Composer, Int) -> Unit)(composer, 1)
}

/** The room management dialog's lists, under the names the video and audio rooms read. */
typealias AdminListState = CartState
val CartState.kickOutList: PagingFlowWrapper<Any> get() = kickOutFlow
val CartState.memberList: PagingFlowWrapper<Any> get() = muteFlow
val CartState.blackList: PagingFlowWrapper<Any> get() = blacklistFlow

/** A tap on a management list's user (kinds 0 to 7): the user's position handed to [content]. */
class ManagementClickLambda(private val content: (Any?) -> Unit, private val kind: Int) : (Int) -> Unit {
    override fun invoke(position: Int) = content(position)
}

/** A manager's action (kind 4): the manager's position handed to [content]. */
class ManagerActionLambda(private val content: (Any?) -> Unit, private val kind: Int) : (Int) -> Unit {
    override fun invoke(position: Int) = content(position)
}

/** The room management dialog's pages (ManagementDialogKt): the kicked out, the muted, the blacklist and the managers. */
object ManagementDialogHost {
    @Composable
    fun KickOutListScreen(onClick: (Int) -> Unit, list: PagingFlowWrapper<Any>, modifier: Modifier) =
        unnamed.KickOutListScreen(modifier, list, onClick)

    @Composable
    fun MemberListScreen(onClick: (Int) -> Unit, list: PagingFlowWrapper<Any>, modifier: Modifier) =
        MuteListScreen(modifier, list, onClick)

    @Composable
    fun BlackListScreen(onClick: (Int) -> Unit, list: PagingFlowWrapper<Any>, modifier: Modifier) =
        BlackList(modifier, list, onClick)

    @Composable
    fun ManagersList(onActionClick: (Int) -> Unit, onMemberClick: (Int) -> Unit, list: ItemList, modifier: Modifier) =
        unnamed.ManagersList(list, modifier, onMemberClick, {})
}

/** The fan club management's pages: the applications and the members. */
data class ManagementScreenState(val applicationList: ItemList = persistentListOf(), val memberList: ItemList = persistentListOf())

/** The fan club's applications: a row each, 同意 and 拒绝 handing its position to [onAgree] and [onReject]. */
@Composable
fun ApplicationsPage(onAgree: (Int) -> Unit, onReject: (Int) -> Unit, list: ItemList, modifier: Modifier?) =
    LazyColumn(modifier ?: Modifier.fillMaxSize()) {
        items(list.size) { i ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                AppText(list[i].toString(), Modifier.weight(1f))
                TextButton(onClick = { onReject(i) }) { Text("拒绝") }
                TextButton(onClick = { onAgree(i) }) { Text("同意") }
            }
        }
    }

/** The fan club's members: a row each; a tap hands its position to [onClick], 移除 to [onRemove]. */
@Composable
fun MembersPage(onClick: (Int) -> Unit, onRemove: (Int) -> Unit, list: ItemList, modifier: Modifier?) =
    LazyColumn(modifier ?: Modifier.fillMaxSize()) {
        items(list.size) { i ->
            Row(Modifier.fillMaxWidth().clickable { onClick(i) }.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                AppText(list[i].toString(), Modifier.weight(1f))
                TextButton(onClick = { onRemove(i) }) { Text("移除") }
            }
        }
    }

/** A tab of the props page (kind 10): its props as they load. */
class PropertyTab(val itemsFlow: StateFlow<ItemList>)

/** A props tab's list: a row per prop; a tap hands it to [onClick]. */
@Composable
fun PropertyList(items: ItemList, onClick: (Any?) -> Unit) =
    LazyColumn(Modifier.fillMaxSize()) {
        items(items) { item -> AppText(item.toString(), Modifier.fillMaxWidth().clickable { onClick(item) }.padding(16.dp)) }
    }

/** The audio room's banner entries (kind 11): the rank and the announcement. */
typealias NavEntryDecorators = List<*>

/** A tap on one of the audio room's banner entries: the entry's type handed to [content]. */
class RankItemClick(private val content: (Any?) -> Unit, private val list: List<*>, private val position: Int, private val kind: Int) : () -> Unit {
    override fun invoke() = content((list[position] as RankEntry).type)
}

/** The streamer ranking's three tabs (kind 12). */
data class RankPagesState(val firstTabRank: RankList? = null, val secondTabRank: RankList? = null, val thirdTabRank: RankList? = null)

/** A streamer ranking tab: a row per ranked streamer; a tap hands them to [onClick]. */
@Composable
fun StreamerRankList(rank: RankList, modifier: Modifier, onClick: (Any?) -> Unit) =
    LazyColumn(modifier) {
        items(rank.items) { item -> AppText("${item.rank}  ${item.name}  ${item.score}", Modifier.fillMaxWidth().clickable { onClick(item) }.padding(16.dp)) }
    }

/** The team and record pages of the scout income (the last kind), as its state holds them. */
@Suppress("UNCHECKED_CAST")
val ScoutUiState.teamMembers: PagingFlowWrapper<TeamMember> get() = teamPaging as PagingFlowWrapper<TeamMember>
@Suppress("UNCHECKED_CAST")
val ScoutUiState.exchangeRecords: ExchangeRecordViewModel get() = exchangePaging as ExchangeRecordViewModel
@Suppress("UNCHECKED_CAST")
val ScoutUiState.withdrawRecords: PagingFlowWrapper<DrawbackRecord> get() = drawPaging as PagingFlowWrapper<DrawbackRecord>

/** An entry of the audio room's banner (RankComponentKt's list, ComposeScopeLambda kind 11): its icon and what a tap opens. */
data class AudioComponentItem(val iconRes: Int, val type: AudioComponentType)

typealias RankEntry = AudioComponentItem

/** The room's throttled click (one per second). */
typealias ThrottledClickModifier = ClickableModifier
