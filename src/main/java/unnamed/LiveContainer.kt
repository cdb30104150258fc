/*
 * Renders the live-room battle area and the single-host video surface. LiveContainer reads the
 * current battle from the live-room state and places a shared-transition layout at the given
 * constraint reference. Inside it, AnimatedContent animates from one battle to the next and passes
 * both transition scopes to UserPkContainer, which hands them on to BattleTextures.
 * SingleHostVideoView sizes a FrameLayout by window width and orientation, and the caller attaches
 * video to that view.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfoV2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.window.core.layout.WindowSizeClass

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun ConstraintLayoutScope.LiveContainer(battleInfoState: ConstrainedLayoutReference) {
    val appState = LocalAppState.current
    val liveRoomState = LocalLiveRoomState.current
    val onNavigate = LocalOnNavigate.current
    val viewModel = LocalDependencyProvider.current
    // This value is the AnimatedContent target, so a new battle value animates the old battle's
    // content out and the new one in.
    val battleInfo = liveRoomState.battleLiveInfo.current()
    SharedTransitionLayout(
        modifier = Modifier
            .constrainAs(battleInfoState) {}
            .fillMaxWidth(),
    ) {
        AnimatedContent(targetState = battleInfo) { targetBattle ->
            UserPkContainer(
                targetBattle,
                this@SharedTransitionLayout,
                this
            )
        }
    }
}

@Composable
fun SingleHostVideoView(
    modifier: Modifier,
    setupVideo: (view: View, windowSizeClass: WindowSizeClass) -> Unit,
    orientation: Int,
) {
    val windowInfo = currentWindowAdaptiveInfoV2()
    val windowSizeClass = windowInfo.windowSizeClass
    // Any window at least 600 dp wide counts as expanded, whatever the orientation value.
    val isExpanded = windowSizeClass.isWidthAtLeastBreakpoint(600)
    // Wide windows always fill the screen; otherwise orientation 2 gets a 4:3 box below the status bar.
    val containerModifier = when {
        isExpanded -> Modifier.fillMaxSize()
        orientation == 1 -> Modifier.fillMaxSize()
        orientation == 2 -> {
            Modifier
                .statusBarsPadding()
                .padding(top = 140.dp)
                .fillMaxWidth()
                .aspectRatio(aspectRatioOf(4, 3))
        }
        else -> Modifier.fillMaxSize()
    }
    // The FrameLayout is created once, but update can run again for the same view, so setupVideo
    // must cope with repeated calls.
    AndroidView(
        factory = { context ->
            FrameLayout(context)
        },
        modifier = Modifier.then(containerModifier).then(modifier),
        update = { view ->
            setupVideo(view, windowSizeClass)
        }
    )
}

@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun UserPkContainer(
    battleInfo: BattleInfo,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedContentScope,
) {
    val viewModel = LocalDependencyProvider.current
    val onNavigate = LocalOnNavigate.current
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Empty lambdas, a modifier that returns itself and a navigation callback that drops its
        // second argument fill the remaining parameters. Actions go to handleAction on the
        // dependency provider.
        BattleTextures(
            battleInfo,
            sharedTransitionScope,
            animatedVisibilityScope,
            {},
            Modifier.composed { this },
            {},
            viewModel::handleAction,
            { destination, _ -> onNavigate(destination) },
        )
    }
}
