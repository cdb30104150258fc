/*
 * Hosts the app's home shell, which shows one page per integer navigation key along with adaptive
 * navigation controls. AppHomeScreen obtains a ChatSessionHolder from the current
 * ViewModelStoreOwner and collects its navigation state, three flags and a sheet-visibility flag
 * as lifecycle-aware state. It exposes the flags to descendants through ProvidedLocals. It then
 * renders RealAppHomeScreen, passing the holder's methods down as callbacks. LiquidAppHomeScreen
 * is a second shell that switches pages the same way and slides a bottom bar in and out.
 * RealAppHomeScreen lets NavigationSuiteScaffold choose between no navigation, a rail, or the type
 * chosen from the window's adaptive info.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfoV2
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffold
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldDefaults
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.material3.adaptive.navigationsuite.rememberNavigationSuiteScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.hilt.lifecycle.viewmodel.compose.rememberHiltViewModelFactory
import androidx.lifecycle.defaultViewModelCreationExtras
import androidx.lifecycle.defaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * 应用主页面（AppHomeScreen）
 *
 * - 通过 Hilt 获取 [ChatSessionHolder]，收集导航状态与各开关状态。
 * - navKey 变化时重新显示底部栏。
 * - 通过 [ProvidedLocals] 注入 CompositionLocal，并在需要时弹出 TeenModeBottomSheet。
 */
@Composable
fun AppHomeScreen(
    scope: SharedTransitionScope
) {
    // viewModel
    val co = LocalViewModelStoreOwner.current
    // Without a store owner no view model can be scoped, so the problem is reported through
    // Errors.illegalState. The function then returns before anything is composed.
    if (co == null) { Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"); return }
    // Wraps the owner's default factory in a Hilt-aware factory, which lets the injected
    // ChatSessionHolder be constructed with its dependencies; remember keeps the same factory
    // across recompositions.
    val defaultFactory = rememberHiltViewModelFactory(co.defaultViewModelProviderFactory)
    val defaultExtras = co.defaultViewModelCreationExtras
    val sessionHolder = viewModel<ChatSessionHolder>(
        viewModelStoreOwner = co,
        factory = defaultFactory,
        extras = defaultExtras,
    )

    // datastate
    val chatNavState = sessionHolder.navState.collectAsStateWithLifecycle()
    // Each flow is collected with collectAsStateWithLifecycle, so collection only runs while the
    // lifecycle is at least started, and the last value is kept while collection is paused.
    val tertiaryLocal = sessionHolder.tertiaryFlag.collectAsStateWithLifecycle()
    val teenModeSheet = sessionHolder.teenModeSheetVisible.collectAsStateWithLifecycle()
    val defaultLocal = sessionHolder.defaultFlag.collectAsStateWithLifecycle()
    val secondaryLocal = sessionHolder.secondaryFlag.collectAsStateWithLifecycle()

    // ui state
    val show = remember { mutableStateOf(true) }
    // The key is read into a local value so it can key the effect below. A move from key 0 to key
    // 2 restarts the effect and sets show back to true; the first composition also runs it once.
    val navKey = chatNavState.value.navKey
    // navKey 变化时重新显示底部栏
    LaunchedEffect(navKey) { show.value = true }

    // ui tree
    CompositionLocalProvider(
        ProvidedLocals.tertiaryLocal provides tertiaryLocal.value,
        ProvidedLocals.defaultLocal provides defaultLocal.value,
        ProvidedLocals.secondaryLocal provides secondaryLocal.value,
    ) {
        // Only the navigation key is taken from the nav state, so the page shown and the
        // highlighted item follow that one Int.
        RealAppHomeScreen(
            navKey = chatNavState.value.navKey,
            scope = scope,
            visible = show.value,
            teenContent = sessionHolder::onTeenAction,
            liveContent = sessionHolder::selectTab,
        )
    }

    // The sheet is composed outside the CompositionLocalProvider block. It therefore sees the
    // outer values of the three ProvidedLocals rather than the flags collected here.
    if (teenModeSheet.value) {
        TeenModeBottomSheet(
            onYouthClick = sessionHolder::onTeenModeSheetResult,
        )
    }
}

/**
 * LiquidAppHomeScreen
 * 液体样式导航壳：按 navKey 切换页面，底部栏随 visible 滑入/滑出。
 *
 * @param[navKey] 当前导航键
 * @param[scope] SharedTransitionScope
 * @param[visible] 是否显示底部栏
 * @param[teenContent] 页面 1 使用的回调
 * @param[liveContent] 页面 0 与底部栏使用的回调
 */
@Composable
fun LiquidAppHomeScreen(
    navKey: () -> Int,
    scope: SharedTransitionScope,
    visible: Boolean,
    teenContent: (Int) -> Unit,
    liveContent: (Any) -> Unit,
) {
    // One liquid state is shared by the page area, marked as its source, and by LiquidBottomBar,
    // which receives the same instance. This links the bar's rendering to the content drawn
    // beneath it.
    val liquidState = rememberLiquidState()
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(modifier = Modifier.liquidSource(liquidState).fillMaxSize(),
            contentAlignment = Alignment.TopStart) {
            // The key lambda is read inside the inner Box, so a key change recomposes only this
            // scope. Keys other than 0, 1 and 2 draw no page.
            when (navKey()) {
                0 -> LiveHomeScreen(liveContent)
                1 -> TeenModeScreen(teenContent)
                2 -> ProfileScreen(scope)
            }
        }
        // Both offsets return the bar's full height. On hide the bar slides fully below the bottom
        // edge, and on show it rises from there.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
        ) {
            LiquidBottomBar(navKey, liveContent, liquidState)
        }
    }
}

/**
 * RealAppHomeScreen
 * 标准样式导航壳
 *
 * ## 主要功能
 * - 配置 NavigationSuiteScaffold：不可见时不显示导航；宽度达到 840 时使用 Rail，否则按窗口自适应信息选择类型
 *
 * @param[navKey] 当前导航键
 * @param[scope] SharedTransitionScope
 * @param[visible] 是否显示导航
 * @param[teenContent] 传给页面内容的回调
 * @param[liveContent] 传给导航项与页面内容的回调
 */
@Composable
fun RealAppHomeScreen(
    navKey: Int,
    scope: SharedTransitionScope,
    visible: Boolean,
    teenContent: (Int) -> Unit,
    liveContent: (Any) -> Unit) {
    // 尺寸适配
    val adaptiveNavigationSuiteScaffoldState = rememberNavigationSuiteScaffoldState()
    // Holds the whole window adaptive info, not just a width; both the breakpoint check and the
    // scaffold's default calculation read from it.
    val width = currentWindowAdaptiveInfoV2()
    val hapticFeedback = LocalHapticFeedback.current
    // Visibility is checked first. For example, visible false gives None even at 1200 dp. Visible
    // at 900 dp passes the 840 dp breakpoint and gives a rail. Visible at 600 dp falls through to
    // calculateFromAdaptiveInfo.
    val navSuiteType =
        if (!visible) NavigationSuiteType.None
        else if (width.windowSizeClass.isWidthAtLeastBreakpoint(840))
            NavigationSuiteType.NavigationRail
        else NavigationSuiteScaffoldDefaults.calculateFromAdaptiveInfo(width)
    // ui tree
    NavigationSuiteScaffold(
        navigationItems = {
            HomeNavigationItems(navKey, hapticFeedback, liveContent)
        },
        modifier = Modifier.fillMaxSize(),
        navigationSuiteType = navSuiteType,
        navigationSuiteColors = NavigationSuiteDefaults
            .colors(
                shortNavigationBarContentColor = Color.White,
                navigationBarContainerColor = DefaultSurfaceColor,
                navigationRailContainerColor = DefaultSurfaceColor,
            ),
        state = adaptiveNavigationSuiteScaffoldState,
        primaryActionContent = {
            DispatchCallback(
                type = navSuiteType,
            )
        },
        content = {
            DefaultAccountSectionUpdate(
                getAnimatedCharacter = scope,
                navKey = navKey,
                liveContent = liveContent,
                teenContent = teenContent,
            )
        }
    )
}
