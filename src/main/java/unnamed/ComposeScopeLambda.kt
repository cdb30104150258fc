/*
 * Draws one pager page or lazy-list item for many different screens, using a numeric kind tag to
 * choose the screen. The constructor stores a captured state object, a content callback and the
 * kind. invoke receives a scope, an index, the composer and change flags, and passes them through
 * a composable body into Content. Content casts captured, content and index to the types that the
 * kind expects, then picks what to draw from the index. Callers must pair each kind with matching
 * captured and content types, because a mismatch fails at the casts during composition.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Content reads these three values on every call. kind is compared against the Byte values 0
 * through 14, and any other value goes to the last branch, which expects a ScoutUiState.
 */
class ComposeScopeLambda(
    val captured: Any?,
    val content: Function<*>,
    val kind: Byte,
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Wraps Content as a two-parameter composable lambda so that invoke can call it with an
     * explicit composer and flags. It is created once per instance and reused for every
     * invocation.
     */
    private val body: @Composable (Any?, Any?) -> Unit = { scope, index -> Content(scope, index) }

    /**
     * scope is passed through unchanged, and only kind 5 reads it, as a LazyItemScope. index is an
     * Int for most kinds, a DeleteAccountStep for kind 3 and a Boolean for kind 13. composer must
     * be a Composer and flags an Int, or these casts throw.
     */
    override fun invoke(scope: Any?, index: Any?, composer: Any?, flags: Any?): Any? {
        // A composable lambda runs as a function that also takes the composer and its change flags
        @Suppress("UNCHECKED_CAST")
        asComposable<(Any?, Any?, Composer, Int) -> Unit>(body)(scope, index, composer as Composer, flags as Int)
        // Returns Unit so the result fits the Any? return type of the four-argument function
        // interface.
        return Unit
    }

    // Draws the item or page at the given index, depending on which screen created this lambda
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(scope: Any?, index: Any?) {
        // Kind 0 needs the composer because it calls its content function directly and passes the
        // composer and a flags value by hand.
        val composer = currentComposer
        // These local copies let each branch's bare cast statement smart-cast the values for the
        // rest of that branch.
        val captured = captured
        val content = content
        when (kind) {
            0.toByte() -> {
                // Kind 0 shows one paged item. Reading an index from LazyPagingItems tells Paging
                // that the position was accessed, which can trigger loading more data. A slot that
                // has not loaded yet is null and draws nothing. Otherwise content receives the
                // item, the composer and flags of 0.
                captured as LazyPagingItems<*>
                content as (Any?, Composer, Int) -> Unit
                val position = index as Int
                captured[position]?.let { content(it, composer, 0) }
            }

            1.toByte() -> {
                captured as ApplicantsUiState
                content as (Any?) -> Unit
                val position = index as Int
                // Index 0 shows the first tab list, 1 shows the second, and any other index shows
                // the third, so an out-of-range index still draws a page. Each add-button slot is
                // a remembered composable lambda with its own key, built from content and a
                // distinct integer tag.
                when (position) {
                    0 -> applicantsListView(
                        captured.firstTabItems,
                        Modifier.fillMaxSize(),
                        rememberComposableLambda(212010204, true, AddButtonContent(content, 2)),
                    )

                    1 -> applicantsListView(
                        captured.secondTabItems,
                        Modifier.fillMaxSize(),
                        rememberComposableLambda(833899027, true, AddButtonContent(content, 3)),
                    )

                    else -> applicantsListView(
                        captured.thirdTabItems,
                        Modifier.fillMaxSize(),
                        rememberComposableLambda(1499334003, true, AddButtonContent(content, 4)),
                    )
                }
            }

            2.toByte() -> {
                captured as AudienceState
                content as (Any?) -> Unit
                val position = index as Int
                // Page 0 draws the first list alone with Color.Black and no modifier. Any other
                // index draws the second list with Color.White above a footer.
                if (position == 0) {
                    AudienceList(
                        captured.firstTabList,
                        null,
                        Color.Black,
                        remember(content) { ClickHandler(content, 9) },
                    )
                } else {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // weight(1f) gives the list the height left after the footer is measured,
                        // so the footer stays at the bottom of the column.
                        AudienceList(
                            captured.secondTabList,
                            Modifier.weight(1f),
                            Color.White,
                            remember(content) { ClickHandler(content, 10) },
                        )
                        AudienceFooter(
                            remember(content) { AudienceFooterAction(content, 0) },
                        )
                    }
                }
            }

            3.toByte() -> {
                captured as DeleteAccountUiState
                content as (Any?) -> Unit
                // For this kind, index is a DeleteAccountStep rather than a position. The LIST
                // step gets a handler wrapped around content, while the SMS step gets content
                // directly.
                val step = index as DeleteAccountStep
                when (step) {
                    DeleteAccountStep.LIST -> DeleteReasonList(
                        captured,
                        remember(content) { DeleteAccountAction(content, 1) },
                    )

                    DeleteAccountStep.SMS -> SmsVerifyContent(captured, content)
                }
            }

            4.toByte() -> {
                captured as LazyPagingItems<*>
                content as OnValueChangeLambda
                val position = index as Int
                (captured[position] as GuestItem?)?.let {
                    RecentGuestItem(it, content)
                }
            }

            5.toByte() -> {
                captured as LazyPagingItems<*>
                content as GuildSelectHandler
                val position = index as Int
                val guildItem = captured[position] as GuildItem?
                if (guildItem != null) {
                    // animateItem needs the LazyItemScope that invoke received, so this kind only
                    // works inside a lazy list item. It animates the row as it appears, disappears
                    // or moves.
                    val modifier = with(scope as LazyItemScope) { Modifier.animateItem() }
                    guildComponent(
                        guildItem,
                        modifier,
                        remember(content, guildItem) { ActionDispatchLambda(content, guildItem, 6) } as () -> Unit
                    )
                }
            }

            6.toByte() -> {
                captured as HourRankUiState
                content as (Any?) -> Unit
                val i = index as Int
                // Both pages use the same layout: a rank list that fills the width and takes the
                // remaining height, followed by a footer.
                if (i == 0) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        RankList(
                            captured.firstTabRank.coreRank,
                            captured.firstTabRank.timePeriodItems,
                            Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            null,
                            content,
                        )
                        // The footer is drawn under a LocalRankTheme value derived from the
                        // current one with copyWith and 13. The list above still reads the outer
                        // theme.
                        CompositionLocalProvider(
                            value = LocalRankTheme provides RankPagerConfig.copyWith(
                                LocalRankTheme.current,
                                13
                            ),
                            content = rememberComposableLambda(
                                59725586,
                                true,
                                RankFooterContent(
                                    0,
                                    content,
                                    captured
                                )
                            ) as @Composable () -> Unit
                        )
                    }
                } else {
                    // Any index other than 0 shows the second tab's rank data, and its footer
                    // content is built with 1 instead of 0.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        RankList(
                            captured.secondTabRank.coreRank,
                            captured.secondTabRank.timePeriodItems,
                            Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            null,
                            content,
                        )
                        CompositionLocalProvider(
                            value = LocalRankTheme provides RankPagerConfig.copyWith(
                                LocalRankTheme.current,
                                13
                            ),
                            content = rememberComposableLambda(
                                -47524247,
                                true,
                                RankFooterContent(
                                    1,
                                    content,
                                    captured
                                )
                            ) as @Composable () -> Unit
                        )
                    }
                }
            }

            7.toByte() -> {
                captured as ListUiState3
                content as (Any?) -> Unit
                val position = index as Int
                if (position == 0) {
                    // The video flow is collected only while this page is in composition. Page 0
                    // collects only this flow, and other pages collect only the audio flow.
                    val itemsResult = (captured.videoFlow as Flow<PagingData<Any>>).collectAsLazyPagingItems()
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(horizontal = 12.dp),
                        content = remember(itemsResult, content) {
                            PagedListContent(itemsResult, content, 6) as LazyListScope.() -> Unit
                        }
                    )
                } else {
                    // Same layout as page 0, but it reads the audio flow and builds the list
                    // content with tag 7 instead of 6.
                    val itemsResult2 = (captured.audioFlow as Flow<PagingData<Any>>).collectAsLazyPagingItems()
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(horizontal = 12.dp),
                        content = remember(itemsResult2, content) {
                            PagedListContent(itemsResult2, content, 7) as LazyListScope.() -> Unit
                        }
                    )
                }
            }

            8.toByte() -> {
                captured as AdminListState
                content as (Any?) -> Unit
                val position = index as Int
                // Indexes 0, 1 and 2 show the kick-out, member and black lists, each with one
                // click handler tagged 0 to 2. Any other index shows the managers list.
                when (position) {
                    0 -> ManagementDialogHost.KickOutListScreen(
                        remember(content) { ManagementClickLambda(content, 0) },
                        captured.kickOutList,
                        Modifier.fillMaxSize()
                    )

                    1 -> ManagementDialogHost.MemberListScreen(
                        remember(content) { ManagementClickLambda(content, 1) },
                        captured.memberList,
                        Modifier.fillMaxSize()
                    )

                    2 -> ManagementDialogHost.BlackListScreen(
                        remember(content) { ManagementClickLambda(content, 2) },
                        captured.blackList,
                        Modifier.fillMaxSize()
                    )

                    else -> {
                        val modifier = Modifier.fillMaxSize()
                        val onMemberClick = remember(content) { ManagementClickLambda(content, 3) }
                        val onActionClick = remember(content) { ManagerActionLambda(content, 4) }
                        // ManagersList takes the action handler first and the member-click handler
                        // second, which is the reverse of the order in which they are created
                        // above.
                        ManagementDialogHost.ManagersList(
                            onActionClick,
                            onMemberClick,
                            captured.managerList,
                            modifier
                        )
                    }
                }
            }

            9.toByte() -> {
                captured as ManagementScreenState
                content as (Any?) -> Unit
                val position = index as Int
                // Each page gets two click handlers built from content. The applications page uses
                // tags 4 and 5, the members page uses 6 and 7, and both pages pass null as the
                // last argument.
                if (position == 0) {
                    val onFirstAction = remember(content) { ManagementClickLambda(content, 4) }
                    val onSecondAction = remember(content) { ManagementClickLambda(content, 5) }
                    ApplicationsPage(
                        onFirstAction,
                        onSecondAction,
                        captured.applicationList,
                        null
                    )
                } else {
                    val onFirstAction = remember(content) { ManagementClickLambda(content, 6) }
                    val onSecondAction = remember(content) { ManagementClickLambda(content, 7) }
                    MembersPage(
                        onFirstAction,
                        onSecondAction,
                        captured.memberList,
                        null
                    )
                }
            }

            10.toByte() -> {
                val list = captured as ItemList
                content as (Any?) -> Unit
                val position = index as Int
                // Kind 10 reads the selected tab's itemsFlow with collectAsStateWithLifecycle, so
                // collection pauses while the lifecycle is below STARTED. The current value is
                // cast to ItemList before being shown.
                PropertyList(
                    (list[position] as PropertyTab).itemsFlow.collectAsStateWithLifecycle().value as ItemList,
                    content
                )
            }

            11.toByte() -> {
                val list = captured as NavEntryDecorators
                content as (Any?) -> Unit
                val position = index as Int
                // Each entry is drawn as a fixed 62 by 20 dp image button. Its click callback is
                // keyed on both position and content, so every button keeps the list and the index
                // it was created with.
                val item = list[position] as RankEntry
                ResourceImageButton(
                    item.iconRes,
                    Modifier.size(62.dp, 20.dp),
                    onClick = remember(position, content) { RankItemClick(content, list, position, 5) }
                )
            }

            12.toByte() -> {
                val holder = captured as RankPagesState
                content as (Any?) -> Unit
                val position = index as Int
                // Only indexes 0, 1 and 2 map to a tab. Any other index gives null and returns
                // early, so that page stays empty.
                val target = when (position) {
                    0 -> holder.firstTabRank
                    1 -> holder.secondTabRank
                    2 -> holder.thirdTabRank
                    else -> null
                }
                if (target == null) return
                StreamerRankList(
                    target,
                    Modifier.fillMaxSize().background(Color.White, ThemeLocals.LocalShapes.current.cardShape),
                    content
                )
            }

            13.toByte() -> {
                val indicatorState = captured as RocketRoomState.IndicatorState
                val onDismiss = content as () -> Unit
                // For this kind, index is a Boolean. When it is false nothing is drawn, so the
                // animation player exists only while the indicator is in progress.
                val isInProgress = index as Boolean
                if (isInProgress) {
                    // The graphics layer block is remembered per indicatorState and is rebuilt
                    // only when that state object changes.
                    val modifier = Modifier.graphicsLayer(
                        remember(indicatorState) { TypedDispatchLambda(indicatorState, 13) } as GraphicsLayerScope.() -> Unit
                    )
                    // Clicks reach onDismiss through this modifier factory, which is built with
                    // 1000L. It is applied through composed, so the factory runs in composition
                    // for each element it modifies.
                    val config = ThrottledClickModifier(true, null, null, 1000L, onDismiss)
                    VapPlayer(
                        indicatorState.animFile,
                        modifier.composed(factory = config as @Composable Modifier.() -> Modifier),
                        Int.MAX_VALUE,
                        ComposeDefaults.emptyNodeFactory
                    )
                }
            }

            14.toByte() -> {
                val viewModel = captured as RoomBannerState
                val bannerContent = content as (Any?) -> Unit
                val position = index as Int
                // uiState is cast to a List and indexed directly, so position must fall inside the
                // banner list or the read throws.
                showImageBanner(
                    (viewModel.uiState as List<*>)[position] as BannerItem,
                    Modifier.fillMaxSize(),
                    bannerContent
                )
            }

            else -> {
                // Any kind not matched above, including negative values and values above 14, ends
                // up here and must carry a ScoutUiState.
                val state = captured as ScoutUiState
                content as (Any?) -> Unit
                val position = index as Int
                // Page 0 lists team members and is the only page that receives content. Page 1
                // shows exchange records, and every other index shows withdraw records.
                when (position) {
                    0 -> TeamMemberList(
                        state.teamMembers,
                        Modifier.fillMaxSize(),
                        content
                    )

                    1 -> ExchangeRecordList(
                        state.exchangeRecords,
                        Modifier.fillMaxSize()
                    )

                    else -> WithdrawRecordList(
                        state.withdrawRecords,
                        Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}
