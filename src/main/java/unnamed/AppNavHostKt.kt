/*
 * Hosts the app's navigation. A saveable back stack that starts at HomeNavKey is handed to a
 * PendingNavDispatcher through a NavBackStackEffect, and NavDisplay renders it. Scene strategies
 * are tried in a fixed order: dialogs and bottom sheets come before the adaptive supporting-pane
 * and list-detail layouts, and a single pane is the fallback. Pushes and pops use the horizontal
 * slides defined at the end.
 */
@file:JvmName("AppNavHostKt")

package unnamed

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfoV2
import androidx.compose.material3.adaptive.layout.calculatePaneScaffoldDirective
import androidx.compose.material3.adaptive.navigation3.rememberListDetailSceneStrategy
import androidx.compose.material3.adaptive.navigation3.rememberSupportingPaneSceneStrategy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.rememberNavBackStack
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.scene.DialogSceneStrategy
import androidx.navigation3.scene.SinglePaneSceneStrategy
import androidx.navigation3.ui.NavDisplay

@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3AdaptiveApi::class)
@Composable
fun AppNavHost(
    pendingNavDispatcher: PendingNavDispatcher,
) {
    // The stack holds HomeNavKey as its only entry at first and is restored after configuration
    // changes.
    val stack = rememberNavBackStack(HomeNavKey)

    // This is keyed on both stack and dispatcher, so a new effect object is built whenever either
    // instance changes and never points at a stale stack.
    val dispatcher = remember(
        key1 = stack,
        key2 = pendingNavDispatcher
    ) { NavBackStackEffect(stack, pendingNavDispatcher) }

    // When the key changes, the old onDispose runs before the new effect installs, so onChange is
    // cleared and then replaced. Without the clear, the dispatcher would keep driving a back stack
    // that is no longer shown.
    DisposableEffect(key1 = dispatcher) {
        pendingNavDispatcher.onChange = dispatcher
        onDispose {
            pendingNavDispatcher.onChange = null
        }
    }

    DeviceStateAwareContainer(
        modifier = Modifier.fillMaxSize(),
        content = {
            Text(text = "暂无保存状态,请先注册账号")
        }
    )

    val adaptInfo = currentWindowAdaptiveInfoV2()

    // The window size class drives one directive, which both adaptive strategies share. A 0 dp
    // spacer makes side-by-side panes touch with no gap.
    val directive =
        calculatePaneScaffoldDirective(adaptInfo)
            .copy(horizontalPartitionSpacerSize = 0.dp)

    val dialogStrategy = remember { DialogSceneStrategy<NavKey>() }
    val modalBottomSheetStrategy = remember { ModalBottomSheetSceneStrategy<NavKey>() }

    val supportingPaneStrategy =
        rememberSupportingPaneSceneStrategy<NavKey>(directive = directive)

    val listDetailPaneStrategy =
        rememberListDetailSceneStrategy<NavKey>(directive = directive)

    val singlePanelStrategy = remember { SinglePaneSceneStrategy<NavKey>() }

    SharedTransitionLayout {
        // Order matters: a strategy gets the entries only if every strategy before it produced no
        // scene, so SinglePaneSceneStrategy catches whatever remains.
        val sceneStrategy =
            dialogStrategy then modalBottomSheetStrategy then supportingPaneStrategy then listDetailPaneStrategy then singlePanelStrategy

        NavDisplay(
            sceneStrategies = listOf(sceneStrategy),
            entryDecorators = listOf(
                rememberSaveableStateHolderNavEntryDecorator(),
                rememberViewModelStoreNavEntryDecorator(),
            ),
            backStack = stack,
            entryProvider = compatEntryProvider {
                resultType = HomeNavKey
            },
            transitionSpec = { slideForward },
            popTransitionSpec = { slideBackward },
            predictivePopTransitionSpec = { slideBackward },
        )
    }

}


private val slideSpec = tween<IntOffset>(300)

/**
 * The lambdas receive the full width. With a width of 1080, the new screen enters from +1080 on
 * the right while the old one leaves to -1080 on the left.
 */
val slideForward =
    slideInHorizontally(slideSpec, ::addOffset) togetherWith
            slideOutHorizontally(slideSpec, ::minusOffset)

/**
 * This mirrors the forward slide: the new screen enters from the left and the old one exits right.
 * Both normal and predictive pops use it.
 */
val slideBackward =
    slideInHorizontally(slideSpec, ::minusOffset) togetherWith
            slideOutHorizontally(slideSpec, ::addOffset)

fun addOffset(offset: Int) = offset

fun minusOffset(offset: Int) = -offset
