/*
 * Builds the content lambda for an AnimatedContent keyed on SwitchState. Each state draws a
 * full-size icon without a content description, scaled by the style's contentScale. It uses
 * onIconRes only for ON and offIconRes for every other state.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun SwitchableActionButtonContent(
    @DrawableRes onIconRes: Int,   // “ON”（选中）态对应的图标资源 ID
    @DrawableRes offIconRes: Int,  // “OFF”（未选中）态对应的图标资源 ID
    style: ActionButtonStyle       // 按钮样式
): @Composable AnimatedContentScope.(SwitchState) -> Unit = { targetState ->
    AppIcon(
        // 根据目标状态选择对应的图标资源
        resId = if (targetState == SwitchState.ON) onIconRes else offIconRes,
        // 填充可用空间
        modifier = Modifier.fillMaxSize(),
        contentDescription = null,
        contentScale = style.contentScale
    )
}
