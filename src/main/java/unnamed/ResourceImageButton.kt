/*
 * Draws a drawable resource that calls onClick when tapped, with no ripple or other press
 * feedback. It draws nothing at all when visible is false.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

/**
 * 按钮，无默认背景。
 *
 * @param contentResId 图标资源ID（drawable）
 * @param colorFilter 图标颜色过滤（单调如灰），默认 null
 * @param scale 图标填充模式，默认 Fit
 * @param onClick 点击事件
 */
@Composable
fun ResourceImageButton(
    resId: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    visible: Boolean = true,
    colorFilter: ColorFilter? = null,
    contentScale: ContentScale = ContentScale.Fit,
    onClick: () -> Unit
) {
    // Returning before drawing removes the image from layout, so it takes no space.
    if (!visible) return

    ResourceImage(
        contentResId = resId,
        modifier = modifier.clickable(
            interactionSource = null,
            indication = null,
            enabled = true,
            onClick = onClick
        ),
        contentDescription = contentDescription,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}
