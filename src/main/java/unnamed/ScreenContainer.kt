/*
 * Classifies the current window from LocalUiMediaScope into a WindowSizeClass2, publishes it
 * through LocalWindowSizeClass and also passes it straight to content inside a Box. The when is
 * checked top down, so the first matching rule wins; LocalWindowSizeClass has no usable default
 * and errors if read outside this container.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.ExperimentalMediaQueryApi
import androidx.compose.ui.LocalUiMediaScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiMediaScope
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMediaQueryApi::class)
@Composable
// 增强的容器组件，处理特殊状态设备
fun DeviceStateAwareContainer(
    modifier: Modifier = Modifier,
    content: @Composable (WindowSizeClass2) -> Unit
) {
    // 计算设备状态
    val deviceState = when {
        // 检测折叠屏状态
        LocalUiMediaScope.current.windowPosture == UiMediaScope.Posture.Book -> WindowSizeClass2.BookMode
        // Folding postures are checked before any size, so a Book or Tabletop window never reaches
        // the width tiers; Tabletop maps to LaptopMode.
        LocalUiMediaScope.current.windowPosture == UiMediaScope.Posture.Tabletop -> WindowSizeClass2.LaptopMode
        
        // 检测特殊屏幕比例
        LocalUiMediaScope.current.windowHeight < 480.dp && LocalUiMediaScope.current.windowWidth >= LocalUiMediaScope.current.windowHeight -> WindowSizeClass2.CompactLandscape
        
        // 默认的窗口大小类别检测
        LocalUiMediaScope.current.windowWidth >= 1600.dp -> WindowSizeClass2.ExtraLargeState
        // A height under 480dp with width at least the height was already taken above, so a
        // 1000x400 window ends as CompactLandscape, not ExpandedState.
        LocalUiMediaScope.current.windowWidth >= 1200.dp -> WindowSizeClass2.LargeState
        LocalUiMediaScope.current.windowWidth >= 840.dp -> WindowSizeClass2.ExpandedState
        LocalUiMediaScope.current.windowWidth >= 600.dp -> WindowSizeClass2.MediumState
        // Below 600dp wide, orientation decides: 500x500 gives CompactLandscape because equal
        // width counts, while 400x700 falls to CompactPortrait.
        LocalUiMediaScope.current.windowWidth >= LocalUiMediaScope.current.windowHeight -> WindowSizeClass2.CompactLandscape
        else -> WindowSizeClass2.CompactPortrait
    }
    
    CompositionLocalProvider(LocalWindowSizeClass provides deviceState) {
        Box(modifier = modifier) {
            content(deviceState)
        }
    }
}

// 创建本地状态
val LocalWindowSizeClass: ProvidableCompositionLocal<WindowSizeClass2> = compositionLocalOf { error("无窗口大小类别") }
