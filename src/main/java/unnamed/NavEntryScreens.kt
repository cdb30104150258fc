package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavKey
import dagger.assisted.AssistedFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

// What the first commit's navigation-entry contents (ComposableLambdaDispatcher2) and the nobility home's view model
// (ItemListViewModel, ProtocolLinkFetchAction) use and no file declares.

/** Page body [kind] of [ComposableLambdaDispatcher2], a Function3 of key, Composer and changed flags, which is what a composable page is at run time. */
@Suppress("UNCHECKED_CAST")
fun <K : NavKey> dispatcher2Page(kind: Int) = ComposableLambdaDispatcher2(kind.toByte()) as @Composable (K) -> Unit

// The nobility home (kind 21): ItemListViewModel over NobilityRepository, and its body.

/** What the nobility home asks of its view model. */
sealed interface ItemListEvent {
    data object Load : ItemListEvent
    data object Refresh : ItemListEvent
    data class SetSnackbarMessage(val message: Int) : ItemListEvent
    data object ClearSnackbarMessage : ItemListEvent
    data class SetCurrentPage(val page: Int) : ItemListEvent
}

@AssistedFactory
interface ItemListViewModelFactory {
    fun create(initialPage: Int): ItemListViewModel
}

/** A nobility level as the home's tabs take it. */
data class REDIRECT(val id: Int, val name: String, val level: Int, val icon: String)

/** The levels (t_nobility), as ItemListViewModel follows them. */
val NobilityRepository.buffer: Flow<List<NobilityInfo>> get() = itemsFlow

/** Fetches the levels into t_nobility. */
suspend fun NobilityRepository.fetchOffline() = fetchList()

/** The levels, each with the privileges it holds ([NobilityMember.tags]: those of its level and below). */
val NobilityRepository.membersFlow: Flow<List<NobilityMember>>
    get() = combine(itemsFlow, dirtyFlow) { levels, privileges ->
        levels.map { level -> NobilityMember(level, privileges.filter { it.level <= level.level }.map { it.id }.toSet()) }
    }

/**
 * A level as ItemListViewModel maps it to a [CardModel]: its id, icon, number, name and price (30 days, [extraCount]),
 * and [tags], the ids of the privileges it holds. The fields it reads besides these are held in no record and stay null.
 */
class NobilityMember(level: NobilityInfo, val tags: Set<Int>) {
    val id = level.id
    val avatar = level.icon
    val personaId = level.level
    val handle = level.name
    val extraCount = level.price
    val guildId: Any? = null
    val voiceChatConfig: Any? = null
    val telemetryVisible: Any? = null
    val marketplaceSlot: Any? = null
    val inventoryPointer: Any? = null
    val mountSlot: Any? = null
    val badge: Any? = null
    val titleBannerId: Any? = null
    val emblemId: Any? = null
    val mastery: Any? = null
    val reputationColor: Any? = null
    val primaryLabel: Any? = null
    val secondaryLabel: Any? = null
}

/** A level's card on the nobility home: [banned] its id, [loginType] its number, [description] its name, [extraCount] its price, [sku] its privileges. */
class CardModel(
    val banned: Int,
    val accessToken: String,
    val loginType: Int,
    val description: String,
    val unit: Any?,
    val privacyPolicy: Any?,
    val uidLabel: Any?,
    val sku: SectionHeader,
    val resetId: Any?,
    val userHash: Any?,
    val viewerIsFollowed: Any?,
    val background: Any?,
    val mixer: Any?,
    val monetizationAware: Any?,
    val trophyCount: Any?,
    val backgroundColor: Any?,
    val extraCount: Long,
    val primaryLabel: Any?,
    val secondaryLabel: Any?,
)

/** A privilege set being built, as ItemListViewModel finishes it. */
interface SectionHeaderBuilder {
    fun build(): SectionHeader
}

/** The empty privilege set, which ItemListViewModel adds a level's privilege ids to. */
object CharacterFilter {
    val EMPTY: Set<Int> = emptySet()
}

/** [set] and the privilege ids [items] as one privilege set. */
@Suppress("UNCHECKED_CAST")
fun CartMapper.plusAll(set: Set<Int>, items: Any?): SectionHeader = SectionHeader(set + (items as Iterable<Int>))

object ImmutableLists {
    fun <T> empty(): ImmutableList<T> = persistentListOf()
}

/** The levels ([ItemListViewModel.buffer]) as the nobility home reads them. */
val ItemListViewModel.items get() = buffer

/** Refresh: fetches the levels and their privileges again. */
fun ItemListViewModel.grindSensorClient() = launchSafe {
    repository.fetchList()
    repository.syncList()
}

/** The view model of the nobility home of [route] (kind 21), opened at the route's level. */
fun ComposableLambdaDispatcher(route: NobilityHomeRoute, kind: Int): (ItemListViewModelFactory) -> ItemListViewModel = { it.create(route.index) }

/** The view model of the fan club sheet of [route] (kind 8). */
fun ComposableLambdaDispatcher(route: FanClubRouteEdit, kind: Int): (FanClubDetailViewModelFactory) -> FanClubDetailViewModel = { it.create(route.id) }

@AssistedFactory
interface FanClubDetailViewModelFactory {
    fun create(fanId: String): FanClubDetailViewModel
}

/**
 * The nobility home's body (kind 21): the levels as tabs, the privileges (PrivilegeComponents' grid, those of the
 * chosen level lit), and 开通 opening or renewing the chosen level with diamonds (user_nobility), the server's
 * refusal shown when they fall short. [windowSizeClass] and the levels' tab list [rewardNobility] are not read:
 * the cards [rewardVip] hold the same levels with their prices.
 */
@Suppress("UNUSED_PARAMETER")
fun NobilityContentLambda(
    windowSizeClass: Any,
    onEvent: ItemListViewModel,
    nobilityLevels: State<ItemListState>,
    rewardNobility: State<List<REDIRECT>>,
    rewardVip: State<List<CardModel>>,
    kind: Int,
): @Composable () -> Unit = { NobilityHome(onEvent, nobilityLevels.value, rewardVip.value) }

@Composable
private fun NobilityHome(viewModel: ItemListViewModel, state: ItemListState, cards: List<CardModel>) {
    val privileges by viewModel.repository.dirtyFlow.collectAsStateWithLifecycle(emptyList())
    val scope = rememberCoroutineScope()
    titledAppScaffold("贵族", onBack = ToastPresenter::back) { padding ->
        Column(Modifier.padding(padding).padding(12.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                cards.forEach { card ->
                    Text(
                        card.description,
                        Modifier.clickable { viewModel.onIntent(ItemListEvent.SetCurrentPage(card.loginType)) }.padding(8.dp),
                        color = if (card.loginType == state.page) ColorScheme2().highlight else Color.Gray,
                        fontSize = 16.sp,
                    )
                }
            }
            val card = cards.firstOrNull { it.loginType == state.page }
            LazyVerticalGrid(GridCells.Fixed(3), Modifier.weight(1f).fillMaxWidth()) {
                addPrivilegeItems(this, card?.sku ?: SectionHeader(emptySet()), privileges)
            }
            if (card != null) {
                Button(
                    onClick = {
                        scope.launch {
                            viewModel.repository.fetchById(card.banned)
                                .onSuccess { ToastPresenter.show("开通成功，有效期至${it.expire}") }
                                .onFailure { ToastPresenter.show(it.message) }
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("开通${card.description} ${card.extraCount}钻石/30天") }
            }
        }
    }
}

/** The rank pager's page count, as the rank graph (kind 26) hands it: [pageCount] answers an Int. */
@Composable
fun rememberPagerState(initialPage: Int, pageCount: ToolingLevelAction) =
    androidx.compose.foundation.pager.rememberPagerState(initialPage) { pageCount.invoke() as Int }

/** [fillParentMaxSize] of the item scope's [Modifier], as the list placeholder (kind 22) calls it on the scope. */
fun LazyItemScope.fillParentMaxSize(): Modifier = Modifier.fillParentMaxSize()

/** A loading indicator over the whole page while [visible]. */
@Composable
fun LoadingOverlay(visible: Boolean) {
    if (visible) LoadingIndicator(modifier = Modifier.fillMaxSize())
}

// The fan club's pages (kinds 5 to 8). FanClubRouteMain and FanClubRouteEdit are pushed only from the fan club page
// (FanClubScreen), whose body is in no file; FanClubRouteDetail's body (FanClubEmpty) is in no file either.

/** The fan club page's state: no file says what it holds. */
val FanClubViewModel.uiState: StateFlow<Any?> get() = MutableStateFlow(null)

/** The fan club page's intents, handed to its view model. */
class FanClubViewModelCallback(private val viewModel: FanClubViewModel) : (FanClubIntent) -> Unit {
    override fun invoke(intent: FanClubIntent) {
        viewModel.launchSafe { viewModel.IntentDispatchEffect(intent) }
    }
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun FanClubScreen(state: Any?, modifier: Modifier, onClose: (Any?) -> Any?, callback: (FanClubIntent) -> Unit) = Box(modifier)

@Composable
fun FanClubEmpty() = Box(Modifier.fillMaxSize())

/** The fan club sheet whose close goes to [onClose] (SwitchFunction4 25). */
@Composable
fun FanClubDetail(state: ConfigStateHolder, modifier: Modifier, onClose: SwitchFunction4) =
    FanClubDetail(state, modifier) { onClose(it) }

// The guild graph (kinds 9 to 18). The create page and the requests page are the first commit's; the pages of the
// other keys, which no file pushes, are in no file, and each takes the whole space.

@Composable
fun CreateScreenRoute() = CreateScreen()

@Composable
fun applicantsUiScreenHost(id: Int) = ApplicantsUiScreen(id)

/** GuildRoute.RequestsList, under the name the guild graph casts its key to. */
typealias GuildRouteE = RequestsListRoute

@kotlinx.serialization.Serializable data object GuildRouteA : NavKey
@kotlinx.serialization.Serializable data class GuildRouteC(val guildId: Int) : NavKey
@kotlinx.serialization.Serializable data class GuildRouteF(val guildId: Int) : NavKey
@kotlinx.serialization.Serializable data object GuildRouteG : NavKey
@kotlinx.serialization.Serializable data object GuildRouteH : NavKey
@kotlinx.serialization.Serializable data class GuildRouteI(val name: String, val avatarUrl: String, val ratio: Int) : NavKey

/** The guild owner's home key, as the guild graph reads its guild. */
val OwnerKey.ownerId get() = id

/** The guild home key's create callback, as the guild graph reads it; no file says what it holds. */
val CenterInParentBlock.instance: Any? get() = null

/** What the guild's pages are built from, outside injection (the first commit's SearchViewModel has no factory). */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface GuildPageEntryPoint {
    fun liveApiRepository(): LiveApiRepository
    fun agentRepository(): ApiRepository3
    fun sessionManager(): UserSessionManager
}

/**
 * The owner's home of guild [guildId] (OwnerKey, kind 11) over the first commit's SearchViewModel: the guild's head
 * (get_agent_info), its income (get_agent_profit) and 入会申请, the join requests (GuildRoute.RequestsList); back is
 * the view model's NoneFunc.
 */
@Composable
fun GuildDetail(guildId: Int) {
    val app = LocalContext.current.applicationContext
    val viewModel = viewModel(key = "guild:$guildId") {
        val sources = EntryPointAccessors.fromApplication(app, GuildPageEntryPoint::class.java)
        SearchViewModel(guildId, sources.agentRepository(), sources.sessionManager())
    }
    val state by viewModel.state.collectAsStateWithLifecycle()
    titledAppScaffold(state.guild.name, onBack = { viewModel.onEvent(NoneFunc) }) { padding ->
        Column(Modifier.padding(padding).padding(12.dp).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("公会ID:${state.id}  直播中:${state.guild.liveCount}", fontSize = 14.sp)
            Text(state.guild.notice.ifEmpty { "暂未设置公告" }, fontSize = 12.sp)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                val counts = state.counts
                listOf("今日收益" to counts.day, "本月收益" to counts.week, "上月收益" to counts.month, "总收益" to counts.balance).forEach { (label, value) ->
                    Column { Text(value.orEmpty(), fontSize = 16.sp); Text(label, fontSize = 12.sp) }
                }
            }
            Text("入会申请", Modifier.fillMaxWidth().clickable { ToastPresenter.navigate(RequestsListRoute(guildId)) }.padding(vertical = 14.dp), fontSize = 14.sp)
        }
    }
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun GuildMembers(guildId: Int) = Box(Modifier.fillMaxSize())

/** 我的's 我的公会: the guild graph's entry (kind 13), whose content reads its key as CenterInParentBlock. */
@kotlinx.serialization.Serializable data object GuildHomeKey : NavKey

/** The page of [GuildHomeKey]: the guild graph's content of kind 13 over the key it reads. */
@Suppress("UNCHECKED_CAST")
fun guildHomePage(): @Composable (GuildHomeKey) -> Unit {
    val content = ComposableLambdaDispatcher2(13) as @Composable (CenterInParentBlock) -> Unit
    return { content(CenterInParentBlock) }
}

/**
 * The guild's home (kind 13): the account's guild as get_agent_state stores it (LiveApiRepository.fetchLiveRoom), and
 * that guild (get_agent_info) on the first commit's streamer home (HomeScreenContent: 主页 its card,
 * UnionInfoCardComponent, whose 管理 opens the owner's home, OwnerKey; 排行 no file fills). With no guild it leads to
 * the create page (创建公会) and the guild list (加入公会). [isExpandedScaffoldState] and [onCreateGuild] (null: no file
 * says what it holds) are not read.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun GuildScaffold(isExpandedScaffoldState: Boolean, onCreateGuild: Any?) {
    val app = LocalContext.current.applicationContext
    val sources = remember { EntryPointAccessors.fromApplication(app, GuildPageEntryPoint::class.java) }
    var loaded by remember { mutableStateOf(false) }
    var union by remember { mutableStateOf<UnionInfo?>(null) }
    LaunchedEffect(Unit) {
        sources.liveApiRepository().fetchLiveRoom()
        val session = sources.sessionManager()
        val guildId = session.withUserDb { it.anchorDao().getInt(UserField.GUILD_ID) } ?: 0
        if (guildId > 0) {
            sources.agentRepository().requestById(guildId)
                .onSuccess { union = UnionInfo(it.id, it.name, it.logo, it.ownerInfo.nickname, it.notice, it.userId == session.userId) }
                .onFailure { ToastPresenter.show(it.message) }
        }
        loaded = true
    }
    titledAppScaffold("我的公会", onBack = ToastPresenter::back) { padding ->
        val info = union
        when {
            !loaded -> LoadingOverlay(true)
            info == null -> Column(Modifier.padding(padding).padding(24.dp).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text("您还没有加入公会", fontSize = 14.sp)
                Button(onClick = { ToastPresenter.navigate(GuildRouteScope) }, Modifier.fillMaxWidth()) { Text("创建公会") }
                Button(onClick = { ToastPresenter.navigate(GuildRouteA) }, Modifier.fillMaxWidth()) { Text("加入公会") }
            }
            else -> HomeScreenContent(
                { UnionInfoCardComponent(info) { ToastPresenter.navigate(OwnerKey(it.unionId)) } },
                { EmptyState() },
            ).invoke(padding)
        }
    }
}

@Suppress("UNUSED_PARAMETER")
@Composable
fun GuildSettings(guildId: Int) = Box(Modifier.fillMaxSize())

@Composable
fun GuildEvents() = Box(Modifier.fillMaxSize())

@Suppress("UNUSED_PARAMETER")
@Composable
fun adjustRatioScreen(name: String, avatarUrl: String, initialRatio: Int) = Box(Modifier.fillMaxSize())

// The other kinds' pages under the names and forms the entry contents call them by.

@Composable
fun searchScreen() = SearchScreen()

@Composable
fun LoginScreen() = LoginScreen(null)

/** A conversation's row: its [title] over its [subtitle]; a tap runs [leadingContent]. */
@Composable
fun ListItem(title: String, subtitle: String, leadingContent: () -> Any?) =
    Placeholder(title, subtitle, Modifier.fillMaxWidth(), true) { leadingContent() }

/** The feedback list (CommonRoute.FeedbackList), whose body is in no file; its actions go to [onAction]. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BottomSheet(onAction: SwitchFunction4) = Box(Modifier.fillMaxSize())

@Composable
fun Placeholder(modifier: Modifier) = LoadingIndicator(modifier = modifier)

/** A post's page by its id and its data. */
@kotlinx.serialization.Serializable data class PostDetailRoute(val postId: Int, @kotlinx.serialization.Transient val postData: Any? = null) : NavKey

@Suppress("UNUSED_PARAMETER")
@Composable
fun PostDetail(post: Any?, onBack: Any?, postId: Int) = Box(Modifier.fillMaxSize())

private val LocalRankPagerConfig = staticCompositionLocalOf { RankPagerConfig() }

/** The rank pager's settings local. */
fun localRankPagerConfig() = LocalRankPagerConfig

/** The rank page's state, as the rank graph (kind 26) follows it: no file says where its titles come from. */
val ActionDispatcher9.state: StateFlow<RankGraphState> get() = MutableStateFlow(RankGraphState())

/** [ComposeLambda]'s kind [kind] over the rank pager, as a composable content. */
@Suppress("UNCHECKED_CAST")
fun ComposeLambda(pagerState: PagerState, actionDispatcher9: ActionDispatcher9, stateResult: State<*>, kind: Int) =
    ComposeLambda(pagerState, actionDispatcher9, stateResult, kind.toByte()) as @Composable () -> Unit

/** The world famous list of [state]; its actions go to [onAction]. Its body is in no file. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RankList(state: ProfileState, onAction: SwitchFunction4) = Box(Modifier.fillMaxSize())

/** The VIP page's frame, its level taps to [onVipLevelClick]; the two section factories draw no file's part. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun VipScaffold(modifier: Modifier, onVipLevelClick: () -> Any?, callback: Any?, vipCenterCallback: Any?) =
    VipScaffold(modifier, { onVipLevelClick() }, 0)

/** A VIP section of [viewModel]; no file says what it draws. */
class VipSectionFactory(val viewModel: Any, val kind: Int)

fun ListSectionFactory(viewModel: ListViewModel3, kind: Int) = VipSectionFactory(viewModel, kind)

fun ListSectionFactory(viewModel: ListViewModel2, kind: Int) = VipSectionFactory(viewModel, kind)
