/*
 * Renders one of seventeen composables from a single invokable class. invoke switches on kind,
 * casts the untyped scope argument to whatever route, UI state or animation scope that branch
 * expects, and passes callback down as the channel for events such as DismissEvent. Several
 * branches get Hilt view models through creation callbacks built from the current room session or
 * route. They collect the view models' flows with lifecycle awareness and feed the results into
 * content composables. Sheet-style branches wrap their content in a LocalSheetStyle provider,
 * giving each dialog its own sheet settings.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obnolia.app.R

// kind selects which screen content this instance renders; callback is forwarded to it.
class ComposeScreenLambda(@JvmField val callback: (Any?) -> Unit, @JvmField val kind: Byte) {
    /**
     * kind is widened with toInt, so any value outside 0..15, negative bytes included, falls to
     * the else branch. Kinds 1, 5, 7, 8 and 10 to 15 cast scope with as, so a scope of the wrong
     * type throws ClassCastException. The other kinds ignore scope.
     */
    @Composable operator fun invoke(scope: Any?) { when (kind.toInt()) {
        0 -> {
            val modifier = Modifier.fillMaxWidth().height(540.dp).background(backgroundColor)
            // remember(callback) builds a new ReminderAction only when a different callback
            // instance arrives, so recompositions with the same callback reuse the same factory.
            RuleScreen(modifier = modifier, factory = remember(callback) { ReminderAction(callback, 9) })
        }
        1 -> {
            // The when over rankState has no else branch, so it relies on RoleCharmRankUiState
            // having exactly these three cases. Loading is matched by equality rather than by
            // type.
            val rankState = scope as RoleCharmRankUiState
            when (rankState) {
                is RoleCharmRankError -> ErrorView(rankState.error, Modifier.fillMaxSize())
                RoleCharmRankLoading -> LoadingIndicator(Modifier.fillMaxSize())
                is RoleCharmRankSuccess -> RoleCharmRankContent(rankState.data, Modifier.fillMaxSize(), callback)
            }
        }
        2 -> {
            val room = LocalRoomSession.current
            val coroutineScope = rememberCoroutineScope()
            // RankPageCount is remembered without keys, so the page-count provider is created once
            // and kept for as long as this branch stays in composition.
            val pagerState = rememberPagerState(pageCount = remember { RankPageCount(9) })
            // Both creation callbacks are remembered with room as the key, so a new room session
            // yields new creator objects. The two view models get different creator arguments.
            val rankViewModel: RoomRankViewModel = hiltViewModel(creationCallback = remember(room) { RoomViewModelCreator(room, 7) })
            val tabViewModel: RoomRankTabViewModel = hiltViewModel(creationCallback = remember(room) { RoomViewModelCreator(room, 10) })
            // rankState and tabState are passed on as State objects and are not read here, so
            // emissions are read downstream rather than forcing this scope to recompose.
            val rankState = rankViewModel.rankState.collectAsStateWithLifecycle()
            val tabState = tabViewModel.tabState.collectAsStateWithLifecycle()
            CompositionLocalProvider(
                LocalSheetStyle provides SheetStyle(dismissOnOutside = true, showDragHandle = false, fillHeight = true),
                content = RoomRankDialogContent(pagerState, coroutineScope, callback, tabViewModel, rankViewModel, tabState, rankState, 0),
            )
        }
        // Kind 3 repeats kind 2 with different page-count and creator arguments. Its sheet shows a
        // drag handle with overlay off, and it passes mode 1 instead of 0.
        3 -> {
            val room = LocalRoomSession.current
            val coroutineScope = rememberCoroutineScope()
            val pagerState = rememberPagerState(pageCount = remember { RankPageCount(10) })
            val rankViewModel: RoomRankViewModel = hiltViewModel(creationCallback = remember(room) { RoomViewModelCreator(room, 8) })
            val tabViewModel: RoomRankTabViewModel = hiltViewModel(creationCallback = remember(room) { RoomViewModelCreator(room, 11) })
            val rankState = rankViewModel.rankState.collectAsStateWithLifecycle()
            val tabState = tabViewModel.tabState.collectAsStateWithLifecycle()
            CompositionLocalProvider(
                LocalSheetStyle provides SheetStyle(dismissOnOutside = true, showDragHandle = true, overlay = false),
                content = RoomRankDialogContent(pagerState, coroutineScope, callback, tabViewModel, rankViewModel, tabState, rankState, 1),
            )
        }
        // Kind 4 repeats kind 2's sheet style but uses its own page-count and creator arguments,
        // and passes mode 2.
        4 -> {
            val room = LocalRoomSession.current
            val coroutineScope = rememberCoroutineScope()
            val pagerState = rememberPagerState(pageCount = remember { RankPageCount(11) })
            val rankViewModel: RoomRankViewModel = hiltViewModel(creationCallback = remember(room) { RoomViewModelCreator(room, 9) })
            val tabViewModel: RoomRankTabViewModel = hiltViewModel(creationCallback = remember(room) { RoomViewModelCreator(room, 12) })
            val rankState = rankViewModel.rankState.collectAsStateWithLifecycle()
            val tabState = tabViewModel.tabState.collectAsStateWithLifecycle()
            CompositionLocalProvider(
                LocalSheetStyle provides SheetStyle(dismissOnOutside = true, showDragHandle = false, fillHeight = true),
                content = RoomRankDialogContent(pagerState, coroutineScope, callback, tabViewModel, rankViewModel, tabState, rankState, 2),
            )
        }
        5 -> {
            val resultState = scope as SearchResultUiState
            when (resultState) {
                is SearchResultError -> ErrorView(resultState.error, Modifier.fillMaxSize())
                SearchResultLoading -> LoadingIndicator(Modifier.fillMaxSize())
                is SearchResultSuccess -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    content = remember(callback, resultState) { SearchResultListContent(resultState, callback, 6) },
                )
            }
        }
        6 -> {
            val modifier = Modifier.size(36.dp)
            // The button is a fixed 36dp square, and ContentScale.Inside draws the icon no larger
            // than its own size within that box.
            ResourceImageButton(resId = R.drawable.ic_question, modifier = modifier, contentScale = ContentScale.Inside, onClick = remember(callback) { CallbackAction(callback, 20) })
        }
        7 -> {
            val route = scope as VideoSupporterRoute
            val room = LocalRoomSession.current
            val videoRoom = LocalVideoRoomSession.current
            // The derived state is rebuilt whenever store.peek() returns a different value at
            // recomposition. Between rebuilds, derivedStateOf recomputes only when the states that
            // SessionSelector reads change.
            val sessionState = remember(videoRoom.store.peek()) { derivedStateOf(SessionSelector(videoRoom, 26)) }
            CompositionLocalProvider(
                LocalSheetStyle provides SheetStyle(showDragHandle = false, overlay = true),
                content = SupporterDialogContent(route, room, callback, sessionState, 4),
            )
        }
        8 -> {
            val route = scope as UserSupportersRoute
            val userRoom = LocalUserRoomSession.current
            // This follows the same pattern as kind 7, but uses the user-room session and passes
            // no room to the content.
            val sessionState = remember(userRoom.store.peek()) { derivedStateOf(SessionSelector(userRoom, 27)) }
            CompositionLocalProvider(
                LocalSheetStyle provides SheetStyle(showDragHandle = true, fillHeight = false, overlay = false),
                content = SupportersDialogContent(route, callback, sessionState, 0),
            )
        }
        // modifier is passed as null, so SwitchAccountItem's handling of a missing modifier
        // applies.
        9 -> SwitchAccountItem(onClick = remember(callback) { CallbackAction(callback, 23) }, modifier = null)
        10 -> {
            val route = scope as RadioUserCardRoute
            // hiltViewModel gets no key here, and creation callbacks are remembered per route.
            // Only kind 12 supplies a key.
            val viewModel: UserCardViewModel = hiltViewModel(creationCallback = remember(route) { RouteViewModelCreator(route, 20) })
            val cardState = viewModel.cardState.collectAsStateWithLifecycle()
            val isHost = LocalRoomSession.current.account.profile().isHost
            // Taps anywhere on the full-screen box send DismissEvent through callback, and the
            // 1000L argument throttles repeated taps.
            Box(modifier = Modifier.fillMaxSize().throttledClickable(true, null, null, 1000L) { callback(DismissEvent) }) {
                val value = cardState.value
                // The panel is pinned to the bottom centre and given its own throttled click
                // handler, NoOpClick, separate from the outer dismiss handler.
                val cardModifier = Modifier.align(Alignment.BottomCenter).throttledClickable(true, null, null, 1000L, NoOpClick)
                // Kinds 10 and 11 pass fixed false and true for the first two panel flags, whereas
                // kind 12 computes them from the route and the room counts.
                UserCardPanel(false, true, isHost, value, cardModifier, remember(viewModel) { RadioUserCardAction(viewModel) }, callback)
            }
        }
        11 -> {
            val route = scope as VideoUserCardRoute
            val viewModel: UserCardViewModel = hiltViewModel(creationCallback = remember(route) { RouteViewModelCreator(route, 21) })
            val cardState = viewModel.cardState.collectAsStateWithLifecycle()
            val isHost = LocalRoomSession.current.account.profile().isHost
            Box(modifier = Modifier.fillMaxSize().throttledClickable(true, null, null, 1000L) { callback(DismissEvent) }) {
                val value = cardState.value
                val cardModifier = Modifier.align(Alignment.BottomCenter).throttledClickable(true, null, null, 1000L, NoOpClick)
                UserCardPanel(false, true, isHost, value, cardModifier, remember(viewModel) { VideoUserCardAction(viewModel) }, callback)
            }
        }
        // Kinds 12 to 15 delegate to private composables, and each receives scope already cast to
        // its expected type.
        12 -> renderAudienceUserCard(scope as AudienceUserCardRoute)
        13 -> renderUserCardDialog(scope as AudioUserCardRoute)
        14 -> renderSetAdminButton(scope as AnimatedVisibilityScope)
        15 -> renderProfileActionButton(scope as AnimatedVisibilityScope)
        else -> {
            // This is the fallback for every kind without its own branch: a full-width, 44dp-tall,
            // circular primary button.
            val modifier = Modifier.fillMaxWidth().height(44.dp)
            PrimaryButton(text = "提交申请", modifier = modifier, shape = CircleShape, onClick = remember(callback) { CallbackAction(callback, 29) })
        }
    } }
    @Composable private fun renderSetAdminButton(visibilityScope: AnimatedVisibilityScope) { OperationMenuItem(text = "设为管理员", onClick = remember(callback) { CallbackAction(callback, 9) }) }
    @Composable private fun renderProfileActionButton(visibilityScope: AnimatedVisibilityScope) { ProfileDetailAction(onClick = remember(callback) { CallbackAction(callback, 15) }, modifier = null) }
    @Composable private fun renderAudienceUserCard(route: AudienceUserCardRoute) {
        val key = route.userId
        // route.userId is the view-model key, so each user id gets its own UserCardViewModel
        // within the owner instead of reusing one instance.
        val viewModel: UserCardViewModel = hiltViewModel(key = key, creationCallback = remember(route) { RouteViewModelCreator(route, 19) })
        val cardState = viewModel.cardState.collectAsStateWithLifecycle()
        val room = LocalRoomSession.current
        // Each count is turned into a flag, so an adminCount of 0 gives false and 3 gives true.
        // snapshot() is read at composition time, not observed as state.
        val hasAdmins = room.roomInfo.snapshot().adminCount > 0
        val hasGuests = room.roomInfo.snapshot().guestCount > 0
        val isHost = room.account.profile().isHost
        // showActions is rebuilt only when either flag changes, and CombinedFlag computes the
        // visible value from the pair.
        val showActions = remember(hasAdmins, hasGuests) { derivedStateOf(CombinedFlag(hasAdmins, hasGuests)) }
        // The effect launches on entry and relaunches, cancelling the previous run, whenever
        // isFollowing changes. The block is remembered on room, route and cardState.
        LaunchedEffect(cardState.value.isFollowing, remember(room, route, cardState) { AudienceCardEffect(room, route, cardState, null) })
        Box(modifier = Modifier.fillMaxSize().throttledClickable(true, null, null, 1000L) { callback(DismissEvent) }) {
            val isSelf = route.isSelf
            val actionsVisible = showActions.value
            val value = cardState.value
            val cardModifier = Modifier.align(Alignment.BottomCenter).throttledClickable(true, null, null, 1000L, NoOpClick)
            // Unlike kinds 10 and 11, the first two flags come from route.isSelf and the derived
            // showActions value.
            UserCardPanel(isSelf, actionsVisible, isHost, value, cardModifier, remember(viewModel) { AudienceUserCardAction(viewModel) }, callback)
        }
    }
    @Composable private fun renderUserCardDialog(route: AudioUserCardRoute) {
        val viewModel: UserCardViewModel = hiltViewModel(creationCallback = remember(route) { RouteViewModelCreator(route, 22) })
        // .value is read at the top of the function, so every cardState emission recomposes this
        // whole function.
        val cardState = viewModel.cardState.collectAsStateWithLifecycle().value
        // StaticAction has no remember keys, so it is created once and kept while this call stays
        // in composition.
        AudioUserCardContent(cardState, remember(viewModel) { AudioUserCardAction(viewModel) }, callback, remember { StaticAction(10) })
    }
}
