/*
 * Compose UI for the teen-mode prompt shown in a modal bottom sheet. TeenModeBottomSheet owns the
 * sheet state and folds both user choices into one Boolean callback. It reports true when the
 * teen-mode button is tapped, and false on dismiss or after the acknowledge button has animated
 * the sheet closed. TeenModeSheetContent reads the window width and passes the callbacks to
 * YouthDialogScreen. YouthDialogScreen stacks the illustration, the explanatory text from
 * TeenModeContent and the two buttons.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfoV2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.window.core.layout.WindowSizeClass.Companion.WIDTH_DP_MEDIUM_LOWER_BOUND

import com.obnolia.app.R

import kotlinx.coroutines.launch

/**
 * 青少年模式内容展示组件
 */
@Composable
fun TeenModeContent(
    modifier: Modifier, // 修饰
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // dialog_teen_mode is a format string that takes the application name as its argument. The
        // text colour comes from the LocalAppColors composition local, so it follows the current
        // app theme.
        AppText(
            text = stringResource(
                R.string.dialog_teen_mode,
                stringResource(R.string.application_name)
            ),
            style = TextStyle(
                color = LocalAppColors.current.textColor,
                fontSize = 14.sp,
                lineHeight = 1.4.em,
            ),
        )
    }
}

/**
 * 青少年模式按钮
 */
@Composable
fun YouthModeButton(
    onClick: () -> Unit, // 点击事件
) {
    // The button's content is the shared youthModeButtonContent lambda from
    // TeenModeComposableSingletons, so only the click handler differs between uses.
    TextButton(
        onClick = onClick, // 点击事件
        content = TeenModeComposableSingletons.youthModeButtonContent,
    )
}

/**
 * 青少年模式底部弹窗
 * @param onYouthClick 青少年模式选择回调
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TeenModeBottomSheet(
    onYouthClick: (Boolean) -> Unit, // 青少年模式选择回调
) {
    // 协程作用域
    val coroutineScope = rememberCoroutineScope()
    // 底部弹窗状态（隐藏中间态）
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true, // 隐藏中间态
    )
    // Swiping or tapping outside the sheet reports false, the same answer as acknowledging. Insets
    // are zeroed here because the content applies navigation-bar padding itself. In onKnownClick,
    // invokeOnCompletion runs whether hide finishes or the coroutine is cancelled, so false is
    // delivered in both cases.
    AppBottomSheet(
        onDismissRequest = { onYouthClick(false) }, // 关闭请求
        sheetState = sheetState, // 底部弹窗状态
        shape = ThemeLocals.localShapes.current.sheetShape, // 形状
        containerColor = Color.White, // 容器颜色
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) }, // 内容边衬
    ) {
        // 内容
        TeenModeSheetContent(
            onYouthClick = { onYouthClick(true) }, // 青少年模式选择回调
            onKnownClick = {
                // 协程执行动画
                coroutineScope.launch {
                    // 隐藏BottomSheet
                    sheetState.hide()
                }.invokeOnCompletion { onYouthClick(false) } // hidden is not dismissed: the answer takes the sheet away
            }, // 已知晓回调
        )
    }
}

/**
 * 青少年模式内容
 */
@Composable
fun TeenModeSheetContent(
    onYouthClick: () -> Unit, // 青少年模式选择回调
    onKnownClick: () -> Unit, // 已知晓回调
) {
    // BottomCenter alignment keeps the content at the lower edge of the full-width box.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // 是否为宽屏
        val isWideScreen = currentWindowAdaptiveInfoV2()
            .windowSizeClass
            .isWidthAtLeastBreakpoint(WIDTH_DP_MEDIUM_LOWER_BOUND)

        // 内容修饰
        val contentModifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(
                bottom = 10.dp, // 底部填充
            )

        // A window width at or above WIDTH_DP_MEDIUM_LOWER_BOUND takes this branch. The size class
        // is read during composition from currentWindowAdaptiveInfoV2.
        if (isWideScreen) { // 宽屏
            YouthDialogScreen(
                onKnownClick = onKnownClick, // 已知晓回调
                onYouthClick = onYouthClick, // 青少年模式选择回调
                modifier = contentModifier
            )
        } else { // 窄屏
            YouthDialogScreen(
                onKnownClick = onKnownClick, // 已知晓回调
                onYouthClick = onYouthClick, // 青少年模式选择回调
                modifier = contentModifier
            )
        }
    }
}

/**
 * 青少年模式对话框
 * @param modifier 修饰
 * @param onKnownClick 已知晓回调
 * @param onYouthClick 青少年模式选择回调
 */
@Composable
fun YouthDialogScreen(
    modifier: Modifier, // 修饰
    onKnownClick: () -> Unit, // 已知晓回调
    onYouthClick: () -> Unit, // 青少年模式选择回调
) {
    // From top to bottom the column holds the full-width illustration, the text, a spacer, the
    // teen-mode button and the acknowledge button. The acknowledge button is 60% of the width and
    // 42dp high, and every child is centred horizontally.
    Column(
        modifier = modifier, // 修饰
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 首页弹窗
        AppImage(
            resource = R.drawable.home_dialog_teen,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // The 12dp padding applies on every side of the text box, in addition to the column's 12dp
        // spacing.
        TeenModeContent(
            modifier = Modifier.padding(12.dp)
        )

        // The spacer has zero size, but spacedBy still places 12dp on each side of it. The buttons
        // therefore sit 24dp below the text, where other neighbours are 12dp apart.
        Spacer(Modifier)

        // 青少年模式
        YouthModeButton(
            onClick = onYouthClick, // 青少年模式选择
        )

        // 已知晓
        TextAppButton(
            text = stringResource(R.string.dialog_teen_mode_known),
            modifier = Modifier
                .fillMaxWidth(fraction = 0.6f)
                .height(42.dp),
            onClick = onKnownClick, // 已知晓回调
            shape = CircleShape,
        )
    }
}
