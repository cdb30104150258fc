/*
 * Builds the anchor's live room screen from composition locals, drawing the room background, the
 * body for the current live state, a bottom panel for shared items, the share sheet and, when the
 * page info is visible, the gift box screen. RadioAnchorScreenContent reads every input from
 * locals and passes the callbacks on by position to AnchorScreenContent and DialogManager.
 * Callbacks wrapped in remember are rebuilt only when their keys change.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.LiveRoomState as ScreenState

@Composable
fun AnchorScreenContent(
    state: ScreenState,
    content: (Any?) -> Unit,
    secondary: (Any?) -> Unit,
    extra: (Any?) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Each LiveRoomState value picks one body; PREPARE and CLOSED use only content, while
        // LIVING also gets secondary.
        when (state) {
            ScreenState.PREPARE -> {
                AnchorPrepareContent(content)
            }
            ScreenState.LIVING -> {
                AnchorLiveContent(Modifier.fillMaxSize(), secondary, content)
            }
            ScreenState.CLOSED -> {
                val roomState = LocalRoomState.current
                // Keyed on content, so the closed view keeps the same DeferredAction across
                // recompositions until content changes.
                AnchorClosedContent(roomState, null, remember(content) { DeferredAction(content, 3) })
            }
        }
    }
}

@Composable
fun DialogManager(
    shareState: ShareState,
    content: (Any?) -> Unit,
    secondary: (Any?) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        AnimatedVisibility(
            visible = (shareState.items.isEmpty()).not(),
            enter = slideInVertically(initialOffsetY = remember { SlideOffset(21) }),
            exit = slideOutVertically(targetOffsetY = remember { SlideOffset(21) }),
            content = RadioAnchorScreenContentLambda(0, shareState, content, secondary),
        )
    }
}

@Composable
fun RadioAnchorScreenContent(content: (Any?) -> Unit) {
    val state = LocalScreenState.current
    val session = LocalSession.current
    val authManager = LocalRoomState.current
    val moduleNavigator = LocalModuleNavigator.current
    val accountRepository = LocalAccountRepository.current
    val shareState = LocalShareState.current
    val input = LocalInput.current
    val userProfile = LocalUserProfile.current
    val settings = LocalSettings.current
    val navHost = LocalNavHost.current
    // The background flow comes from the LocalRoomState value, not from LocalScreenState.
    val screenFlow = authManager.background
    val modifier = Modifier.fillMaxSize()
    RoomBackground(screenFlow, modifier, RoomBackgroundStyle.Default)
    // Callbacks go by position: input becomes secondary and userProfile becomes extra.
    AnchorScreenContent(state, content, input, userProfile)
    // settings becomes DialogManager's content and userProfile its secondary.
    DialogManager(shareState, settings, userProfile)
    shareState.ShareSheet(onNavigate = remember(navHost) { DeferredAction(navHost, 2) })
    if (shareState.pageInfo.visible) {
        // Keyed on input, content and shareState, so the close callback is rebuilt only when one
        // of them changes.
        val closeAction = remember(input, content, shareState) { RadioAnchorScreenContentLambda2(0, shareState, input, content) }
        giftBoxScreen(accountRepository, onClose = closeAction)
    }
}
