/*
 * Draws one gift cell in a gift panel: a 100dp-high box with the gift's icon, name, price and tag,
 * plus a count badge and a notice label when they apply. The selected gift, user and panel config
 * come from composition locals, not parameters. Selection compares the current selected gift with
 * this gift. A tap first reports the click, then calls onClick. When the cell is selected,
 * animatedGradientBorder draws a sweep-gradient outline that turns once every 3 seconds. Its
 * shader is rebuilt when the measured size changes and is rotated on each frame through a shared
 * Matrix.
 */
package unnamed

import android.graphics.Matrix

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.SweepGradientShader
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * 主要礼物组件
 * @param gift 礼物数据
 * @param theme 主题规范
 * @param onClick 点击回调
 */
@Composable
fun RemoteGiftComponent(
    gift: UiGiftPanelItem,
    theme: GiftThemeSpec,
    onClick: () -> Unit
) {
    val info = gift.info
    val context = LocalContext.current
    // Scene and user, not only the gift, decide the notice and go into the click report.
    val panelConfig = LocalGiftPanelConfig.current
    val selectedGift = LocalSelectedGift.current
    val user = LocalGiftUser.current
    val scene = panelConfig.scene

    // Keyed on selectedGift and gift, so it is recomputed when either changes; a null selection
    // counts as not selected.
    val isSelected by remember(selectedGift, gift) {
        derivedStateOf { selectedGift?.gift == gift }
    }

    // Keyed on gift, user and scene; showsNotice decides whether the notice label is composed at
    // all.
    val shouldShowNotice by remember(gift, user, scene) {
        derivedStateOf { gift.showsNotice(user, scene) }
    }

    // Same keys as shouldShowNotice, with the context captured above passed in to build the text.
    val noticeText by remember(gift, user, scene) {
        derivedStateOf { gift.noticeText(context, user, scene) }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .animatedGradientBorder(isSelected)
            .composed {
                // On each tap the click report runs before onClick.
                Modifier.clickable(enabled = true, onClickLabel = null, role = null) {
                    gift.reportClick(user, scene)
                    onClick()
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The column fills the box, and its two groups sit centred vertically with 4dp between
        // them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically)
        ) {
            // 礼物图片
            GiftIcon(isSelected, info.iconUrl, theme.icon.size)

            // 信息容器
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // 名称
                TextComponent(
                    text = info.name,
                    style = theme.nameStyle,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    lines = 1
                )

                // 价格
                GiftPriceText(
                    text = info.price.toString(),
                    color = Color.White,
                    size = 10
                )
            }
        }

        // 左上角标签
        GiftTag(info.tag, Modifier.align(Alignment.TopStart))

        // 角标：选中数量
        if (isSelected) {
            // Falls back to a count of 1 if the selected entry is null when read here.
            GiftCountBadge(Modifier.align(Alignment.TopEnd), selectedGift?.count ?: 1)
        }

        // 提示标签
        if (shouldShowNotice) {
            // Box draws later children on top, so the notice is laid over the icon, text, tag and
            // badge.
            GiftNotice(noticeText, null)
        }
    }
}

/** 选中时绘制旋转的扫描渐变边框 */
@Composable
fun Modifier.animatedGradientBorder(isSelected: Boolean): Modifier {
    // Unselected cells get the receiver back unchanged, with no transition or shader. Because the
    // remembered state below exists only while selected, deselecting and then reselecting starts
    // the rotation again from 0.
    if (!isSelected) return this

    val shape = RoundedCornerShape(8.dp)
    // Holds IntSize.Zero until onSizeChanged reports, so the first shader is centred at (0, 0).
    val sizeState = remember { mutableStateOf(IntSize.Zero) }

    val infiniteTransition = rememberInfiniteTransition()
    // Runs linearly from 0 to 360 over 3000 ms and then restarts, which is 0.12 degrees per
    // millisecond.
    val rotationDegrees by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(3000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // Rebuilt only when the measured size changes; for example, a 200x100 px box gives a gradient
    // centre of (100, 50).
    val shader = remember(sizeState.value) {
        // Each coloured stop has transparent stops on both sides, at 0.2 and 0.7 of the sweep (72°
        // and 252°). This gives two short colour arcs half a turn apart, and the outline shows
        // only where they fall.
        SweepGradientShader(
            // 用中心点作为渐变中心
            center = Offset(sizeState.value.width / 2f, sizeState.value.height / 2f),
            colors = listOf(
                Color.Transparent,
                Color.Transparent,
                Color(0xFF7F46FA),
                Color.Transparent,
                Color.Transparent,
                Color.Transparent,
                Color.Transparent,
                Color(0xFFF44CA4),
                Color.Transparent,
                Color.Transparent
            ),
            colorStops = listOf(
                0f, 0.1f, 0.2f, 0.3f, 0.4f,
                0.5f, 0.6f, 0.7f, 0.8f, 0.9f
            )
        )
    }

    // Kept across recompositions and reset on every frame, so drawing allocates no new matrix.
    val matrix = remember { Matrix() } // 用于旋转的变换矩阵

    // onSizeChanged comes first so that sizeState is updated and fed back into the shader key and
    // the rotation pivot.
    return this
        .onSizeChanged { sizeState.value = it } // 实时捕获尺寸
        .drawWithCache {
            // 预先创建Paint对象并重复使用
            val paint = Paint().apply {
                // The paint holds the same shader object that is rotated below, so the paint never
                // needs rebuilding.
                this.shader = shader
                style = PaintingStyle.Stroke
            }

            // Built in the cache block, so the rounded outline is recreated only when the draw
            // size or layout direction changes.
            val outline = shape.createOutline(
                size = size,
                layoutDirection = layoutDirection,
                density = this
            )

            onDrawWithContent {
                // The content is drawn first so that the border stroke lies on top of it.
                drawContent()

                // 更新矩阵来实现旋转效果
                matrix.reset()
                // rotationDegrees is read only inside the draw lambda, so each animation frame
                // triggers a redraw rather than a recomposition. The pivot is the box centre, the
                // same point as the gradient centre.
                matrix.setRotate(
                    rotationDegrees,
                    sizeState.value.width / 2f,
                    sizeState.value.height / 2f
                )
                // Sets the rotation on the shared shader that the paint already references.
                shader.setLocalMatrix(matrix)

                // Strokes the rounded outline with the rotating gradient paint.
                drawIntoCanvas { it.drawOutline(outline, paint) }
            }
        }
}
