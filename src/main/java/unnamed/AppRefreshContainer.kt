/*
 * Builds a pull-to-refresh container around Compose content, plus an animated indicator that
 * follows the pull, spins while refreshing and shows a success or failure badge. One
 * PullToRefreshState is read both by the Material3 PullToRefreshBox and by the indicator. The
 * indicator clamps the raw pull fraction for visuals and log-damps it for movement, then passes it
 * to an aura, a result shockwave and the main card, stacked in one Box. The card draws a rounded
 * star through BurstAnimation and fitPathToSize, with a progress arc and launcher icon on top, and
 * swaps to a pill-shaped badge once a result state arrives. The Boolean overloads only ever
 * produce Idle or Refreshing, so the result visuals appear only when a caller passes an
 * AppRefreshState directly.
 */
@file:JvmName("AppRefreshContainer")

package unnamed

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.graphics.shapes.toPath
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.graphics.shapes.CornerRounding
import androidx.graphics.shapes.RoundedPolygon
import androidx.graphics.shapes.star
import kotlin.math.ln
import kotlin.math.min

import com.obnolia.app.R

/**
 * 下拉刷新容器。
 */
@Composable
fun AppRefreshContainer(
    state: AppRefreshState,
    onRefresh: () -> Unit,
    modifier: Modifier,
    pullState: PullToRefreshState,
    alignment: Alignment,
    contentRefreshing: Boolean,
    indicatorOffset: Dp,
    indicator: @Composable BoxScope.() -> Unit,
    content: @Composable (Modifier) -> Unit
) {
    // Only the Refreshing state tells the box a refresh is running; Idle, Success and Failure all
    // pass false, so the box treats a shown result as already finished.
    PullToRefreshBox(
        isRefreshing = state is AppRefreshState.Refreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = pullState,
        contentAlignment = alignment,
        indicator = indicator
    ) {
        // The content slides down with the pull by indicatorOffset times the fraction clamped to
        // 0..1. With the default 60.dp, a half pull moves it 30.dp and any overscroll past the
        // threshold stops at 60.dp. With contentRefreshing false the content gets a plain Modifier
        // and stays put.
        val inner = if (contentRefreshing) {
            Modifier.offset(y = indicatorOffset * (pullState.distanceFraction.coerceIn(0f, 1f)))
        } else Modifier
        content(inner)
    }
}

/**
 * Boolean convenience overload. The default indicator lambda captures the same pullState parameter
 * that is handed to the box, so the indicator reads this container's pull distance.
 */
@Composable
fun AppRefreshContainer(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    pullState: PullToRefreshState = rememberPullToRefreshState(),
    alignment: Alignment = Alignment.TopStart,
    contentRefreshing: Boolean = true,
    indicatorOffset: Dp = 60.dp,
    indicator: @Composable BoxScope.() -> Unit = {
        AppRefreshIndicator(
            state = pullState,
            isRefreshing = isRefreshing,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    },
    content: @Composable (Modifier) -> Unit
) {
    // true maps to Refreshing and false to Idle, so Success and Failure cannot be reached from
    // here.
    AppRefreshContainer(
        state = if (isRefreshing) AppRefreshState.Refreshing else AppRefreshState.Idle,
        onRefresh = onRefresh,
        modifier = modifier,
        pullState = pullState,
        alignment = alignment,
        contentRefreshing = contentRefreshing,
        indicatorOffset = indicatorOffset,
        indicator = indicator,
        content = content
    )
}

// ==========================================
// 自定义下拉刷新指示器
// ==========================================
@Composable
fun AppRefreshIndicator(
    state: PullToRefreshState,
    refreshState: AppRefreshState,
    modifier: Modifier,
    contentColor: Color = Color.White,
    pinkColor: Color = LocalAppColors.current.pink,
    successColor: Color = LocalAppColors.current.success,
    errorColor: Color = LocalAppColors.current.error,
    cardSize: Dp = 48.dp,
    shadowRadius: Dp = 8.dp
) {
    // Idle follows the live pull, floored at 0 but not capped, so overscroll beyond the threshold
    // gives values above 1. Every other state pins the indicator as if fully pulled.
    val fraction = when (refreshState) {
        is AppRefreshState.Idle -> (state.distanceFraction).let { if (it < 0f) 0f else it }
        is AppRefreshState.Refreshing,
        is AppRefreshState.Success,
        is AppRefreshState.Failure -> 1f
    }
    // f drives position and stretch and keeps growing slowly past 1; visualProgress is the same
    // fraction capped at 1 and feeds alpha, arc sweep and icon turn.
    val f = calculateMorphProgress(fraction)
    val visualProgress = fraction.coerceIn(0f, 1f)
    // The transition runs for as long as the indicator is composed, in every state. rotationBase
    // loops from 0 to 360 every 1100 ms at constant speed, and auraPulse swings from 0.88 to 1.12
    // and back every 800 ms.
    val transition = rememberInfiniteTransition(label = "AppBlendMorphIndicatorInfinite")
    val auraSpec = infiniteRepeatable<Float>(animation = tween(1100, easing = LinearEasing), repeatMode = RepeatMode.Restart)
    val rotationBase by transition.animateFloat(initialValue = 0f, targetValue = 360f, animationSpec = auraSpec, label = "MainRotation")
    val pulseSpec = infiniteRepeatable<Float>(animation = tween(800, easing = FastOutSlowInEasing), repeatMode = RepeatMode.Reverse)
    val auraPulse by transition.animateFloat(initialValue = 0.88f, targetValue = 1.12f, animationSpec = pulseSpec, label = "AuraPulse")

    val isRefreshing = refreshState is AppRefreshState.Refreshing
    val isSuccess = refreshState is AppRefreshState.Success
    val isError = refreshState is AppRefreshState.Failure
    val hasResult = isSuccess || isError

    // Keyed on refreshState, so each change of state relaunches the effect. A result snaps the
    // burst to 0 and plays it to 1 over 900 ms, while other states leave the value where it was.
    // Leaving a result mid-burst cancels the animation at its current value.
    val burstProgress = remember { Animatable(0f) }
    LaunchedEffect(refreshState) {
        if (hasResult) {
            val currentBurst = burstProgress
            currentBurst.snapTo(0f)
            currentBurst.animateTo(1f, animationSpec = tween(900, easing = FastOutSlowInEasing))
            return@LaunchedEffect
        }
        return@LaunchedEffect
    }

    // 过量拉动时纵向拉伸
    val stretchScale = when {
        hasResult -> 1f
        // While refreshing, both scales breathe with the pulse between 0.98+0.0264 and
        // 0.98+0.0336, about 1.006 to 1.014.
        isRefreshing -> 0.98f + auraPulse * 0.03f
        else -> 1f + (f - 1f) * 0.18f
    }
    // During a pull the height scale is 1+0.18(f-1) and the width scale is 1-0.08(f-1), floored at
    // 0.85. At fraction 0.5 the card is 0.91 tall and 1.04 wide, at full pull both are 1, and at
    // fraction 2 (f about 1.235) it is about 1.042 tall and 0.981 wide. The 0.85 floor is only hit
    // once f exceeds 2.875.
    val animatedScale = when {
        hasResult -> 1f
        isRefreshing -> 0.98f + auraPulse * 0.03f
        else -> (1f - 0.08f * (f - 1f)).let { if (it < 0.85f) 0.85f else it }
    }
    // Fades in at 1.8 times the clamped progress, so it is opaque from about 0.56 of the
    // threshold. At 0.25 it is 0.45, and at rest it is fully transparent.
    val indicatorAlpha = if (fraction > 0f) (visualProgress * 1.8f).coerceIn(0f, 1f) else 0f

    // Fixed colour used as the success tint of the aura, shockwave, border and badge. successColor
    // is still used for the aura's middle gradient stop and for the progress arc.
    val elegantDeepBgColor = androidx.compose.ui.graphics.Color(0xFF10B981)

    Box(
        modifier = modifier
            .graphicsLayer {
                // The indicator moves down by f times the Material3 positional threshold. It
                // reaches the threshold at a full pull, creeps further on overscroll, and holds at
                // the threshold in every non-Idle state.
                translationY = f * PullToRefreshDefaults.PositionalThreshold.toPx()
                alpha = indicatorAlpha
                scaleX = animatedScale
                scaleY = stretchScale
            }
            .padding(top = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        // Children are drawn in order, so the aura sits at the back, the shockwave ring over it,
        // and the card on top.
        AppRefreshAuraGlow(
            fraction = fraction,
            refreshState = refreshState,
            cardSize = cardSize,
            isRefreshing = isRefreshing,
            hasResult = hasResult,
            auraPulse = auraPulse,
            visualProgress = visualProgress,
            pinkColor = pinkColor,
            successColor = successColor,
            elegantDeepBgColor = elegantDeepBgColor,
            errorColor = errorColor
        )
        AppRefreshBurstShockwave(
            burstProgress = burstProgress.value,
            refreshState = refreshState,
            cardSize = cardSize,
            elegantDeepBgColor = elegantDeepBgColor,
            errorColor = errorColor
        )
        AppRefreshIndicatorCard(
            refreshState = refreshState,
            cardSize = cardSize,
            shadowRadius = shadowRadius,
            hasResult = hasResult,
            isRefreshing = isRefreshing,
            visualProgress = visualProgress,
            syncRotation = rotationBase,
            pinkColor = pinkColor,
            successColor = successColor,
            elegantDeepBgColor = elegantDeepBgColor,
            errorColor = errorColor,
            contentColor = contentColor
        )
    }
}

/**
 * Boolean variant used by the container's default indicator. It maps true to Refreshing and false
 * to Idle, so no badge or burst is ever shown through it.
 */
@Composable
@JvmName("AppRefreshIndicator")
fun AppRefreshIndicator(
    state: PullToRefreshState,
    isRefreshing: Boolean,
    modifier: Modifier,
    contentColor: Color = Color.White,
    pinkColor: Color = LocalAppColors.current.pink,
    successColor: Color = LocalAppColors.current.success,
    errorColor: Color = LocalAppColors.current.error,
    cardSize: Dp = 48.dp,
    shadowRadius: Dp = 8.dp
) {
    AppRefreshIndicator(
        state = state,
        refreshState = if (isRefreshing) AppRefreshState.Refreshing else AppRefreshState.Idle,
        modifier = modifier,
        contentColor = contentColor,
        pinkColor = pinkColor,
        successColor = successColor,
        errorColor = errorColor,
        cardSize = cardSize,
        shadowRadius = shadowRadius
    )
}

/**
 * 动画变换：刷新过程中的变形进度
 * 如果拉动超过1，就按对数增长，抵消过量拉动导致的超出边界
 */
internal fun calculateMorphProgress(fraction: Float): Float {
    // Identity for 0..1, with negatives clamped to 0. Above 1 it continues from 1 without a jump,
    // since ln(1) is 0, and then flattens: fraction 2 gives about 1.235 and fraction 3 about
    // 1.394.
    return if (fraction <= 1f) fraction.let { if (it < 0f) 0f else it }
    else 1f + 0.5f * ln(1f + (fraction - 1f) * 0.6f)
}

/**
 * 指示器背后的光晕
 */
@Composable
private fun AppRefreshAuraGlow(
    fraction: Float,
    refreshState: AppRefreshState,
    cardSize: androidx.compose.ui.unit.Dp,
    isRefreshing: Boolean,
    hasResult: Boolean,
    auraPulse: Float,
    visualProgress: Float,
    pinkColor: Color,
    successColor: Color,
    elegantDeepBgColor: Color,
    errorColor: Color
) {
    // Nothing is drawn for the first tenth of a pull. Refreshing and result states always have
    // fraction 1, so the aura is always present there.
    if (fraction <= 0.1f) return
    Box(
        modifier = Modifier
            .size(cardSize * (if (hasResult) 1.8f else 1.35f))
            .graphicsLayer {
                // While refreshing, the glow scales with the pulse and its alpha stays between
                // 0.332 and 0.368. Otherwise both grow with the pull, scale from 0.8 to 1 and
                // alpha from 0.1 to 0.4. A result state gets the top of that range, since its
                // progress is 1.
                val scale = if (isRefreshing) auraPulse else 0.8f + 0.2f * visualProgress
                scaleX = scale
                scaleY = scale
                alpha = if (isRefreshing) 0.2f + 0.15f * auraPulse else 0.1f + 0.3f * visualProgress
            }
            .background(
                brush = Brush.radialGradient(
                    listOf<Color>(
                        when (refreshState) {
                            is AppRefreshState.Success -> elegantDeepBgColor
                            is AppRefreshState.Failure -> errorColor
                            else -> pinkColor
                        }.copy(alpha = 0.5f),
                        successColor.copy(alpha = 0.2f),
                        Color.Transparent
                    )
                ),
                shape = CircleShape
            )
    )
}

/**
 * 结果出现时的冲击波扩散动画
 */
@Composable
private fun AppRefreshBurstShockwave(
    burstProgress: Float,
    refreshState: AppRefreshState,
    cardSize: androidx.compose.ui.unit.Dp,
    elegantDeepBgColor: Color,
    errorColor: Color
) {
    // The ring exists only while the burst is in flight. At rest the value is 0 and a finished
    // burst ends at 1; the cut at 0.98 also drops the last, nearly invisible frames.
    if (burstProgress <= 0f || burstProgress >= 0.98f) return
    Box(
        modifier = Modifier
            .size(cardSize * (1f + 0.9f * burstProgress))
            .graphicsLayer {
                scaleX = 1f + 1.12f * burstProgress
                scaleY = 1f + 1.12f * burstProgress
                alpha = 0.3f * (1f - burstProgress)
            }
            .border(2.5.dp * (1f - burstProgress), if (refreshState is AppRefreshState.Success) elegantDeepBgColor else errorColor, CircleShape)
    )
}

/**
 * 主指示器卡片
 */
@Composable
private fun AppRefreshIndicatorCard(
    refreshState: AppRefreshState,
    cardSize: androidx.compose.ui.unit.Dp,
    shadowRadius: androidx.compose.ui.unit.Dp,
    hasResult: Boolean,
    isRefreshing: Boolean,
    visualProgress: Float,
    syncRotation: Float,
    pinkColor: Color,
    successColor: Color,
    elegantDeepBgColor: Color,
    errorColor: Color,
    contentColor: Color
) {
    // The star, matrix and bounds are created once per card and survive recomposition. The same
    // Matrix and RectF instances are handed to PolygonShape and to every BurstAnimation, so they
    // act as shared scratch objects. fitPathToSize resets the matrix and recomputes the bounds on
    // each call, so nothing carries over between its uses.
    val morphPolygon = remember { RoundedPolygon.star(numVerticesPerRadius = 8, radius = 1f, innerRadius = 0.78f, rounding = CornerRounding(0.35f)) }
    val morphMatrix = remember { Matrix() }
    val morphBounds = remember { RectF() }
    val morphShape = remember { PolygonShape(morphPolygon, morphMatrix, morphBounds) }

    // The shadow follows the outline in use: the star while pulling or refreshing, and a circle
    // once a result shows.
    Box(
        modifier = Modifier
            .dropShadow(shape = if (hasResult) CircleShape else morphShape, shadow = Shadow(radius = shadowRadius, color = pinkColor.copy(alpha = 0.3f)))
            .then(
                if (hasResult) {
                    val g = when (refreshState) {
                        is AppRefreshState.Success -> elegantDeepBgColor.copy(alpha = 0.5f)
                        is AppRefreshState.Failure -> errorColor.copy(alpha = 0.5f)
                        else -> pinkColor.copy(alpha = 0.35f)
                    }
                    // Result mode clips to CircleShape, which becomes a pill on the wider box made
                    // by the 14.dp horizontal padding. It fills the pill with contentColor and
                    // rims it with a 1.dp gradient from near-white to the tint chosen just above.
                    Modifier.clip(CircleShape).background(contentColor)
                        .border(width = 1.dp, brush = Brush.linearGradient(colors = listOf(Color.White.copy(alpha = 0.8f), g)), shape = CircleShape)
                } else {
                    // Keyed on every input it captures, including syncRotation, which the infinite
                    // transition changes on every frame. A fresh BurstAnimation is built, and the
                    // drawWithCache cache rebuilt, whenever any of these keys changes.
                    val morphDraw = remember(morphPolygon, morphMatrix, morphBounds, isRefreshing, syncRotation, visualProgress, contentColor, pinkColor) {
                        BurstAnimation(morphPolygon, morphMatrix, morphBounds, isRefreshing, syncRotation, visualProgress, contentColor, pinkColor)
                    }
                    // The star is drawn over the full box, while the content inside is inset by
                    // 2.dp.
                    Modifier.drawWithCache(morphDraw).padding(2.dp)
                }
            ).padding(horizontal = if (hasResult) 14.dp else 0.dp),
        contentAlignment = Alignment.Center
    ) {
        // Enter fades in over 210 ms while scaling up from 0.85; exit fades out over 90 ms while
        // shrinking to 0.85. The arc and icon take isRefreshing and visualProgress from the
        // enclosing scope rather than from st, so outgoing content draws with the current flags.
        AnimatedContent(
            targetState = refreshState,
            transitionSpec = {
                (fadeIn(tween(durationMillis = 210, easing = FastOutSlowInEasing)) + scaleIn(initialScale = 0.85f))
                    .togetherWith(fadeOut(animationSpec = tween(durationMillis = 90, easing = FastOutSlowInEasing)) + scaleOut(targetScale = 0.85f))
            },
            label = "LauncherStatusContent"
        ) { st ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Result states show the badge, with the fixed success tint passed as its success
                // colour. Idle and Refreshing stack the arc under the launcher icon.
                when (st) {
                    is AppRefreshState.Success, is AppRefreshState.Failure -> AppRefreshResultBadge(refreshState = st, successColor = elegantDeepBgColor, errorColor = errorColor)
                    else -> Box(contentAlignment = Alignment.Center) {
                        AppRefreshCircularProgressArc(
                            isRefreshing = isRefreshing,
                            visualProgress = visualProgress,
                            gradientColorRotation = syncRotation,
                            pinkColor = pinkColor,
                            successColor = successColor
                        )
                        AppRefreshLauncherIcon(
                            cardSize = cardSize,
                            isRefreshing = isRefreshing,
                            visualProgress = visualProgress
                        )
                    }
                }
            }
        }
    }
}

/**
 * 圆形进度条
 */
@Composable
private fun AppRefreshCircularProgressArc(
    isRefreshing: Boolean,
    visualProgress: Float,
    gradientColorRotation: Float,
    pinkColor: Color,
    successColor: Color
) {
    // The 4.dp padding keeps the stroke inside the card edge.
    Canvas(modifier = Modifier.fillMaxSize().padding(4.dp)) {
        if (isRefreshing) {
            // Refreshing draws a half ring whose start angle follows the shared rotation, so it
            // spins in step with the star. Its sweep gradient is faint at both ends.
            drawArc(brush = Brush.sweepGradient(listOf(pinkColor.copy(alpha = 0.05f), pinkColor.copy(alpha = 0.75f), successColor.copy(alpha = 0.95f), pinkColor.copy(alpha = 0.05f)), center = center), startAngle = gradientColorRotation, sweepAngle = 180f, useCenter = false, style = Stroke(width = 1.8.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round))
        } else {
            // Pulling grows a ring clockwise from the top, which is -90 degrees in Compose's angle
            // convention. Half the threshold draws 180 degrees, and a full pull closes the circle.
            drawArc(brush = Brush.sweepGradient(listOf(pinkColor.copy(alpha = 0.0f), pinkColor.copy(alpha = 0.9f), successColor.copy(alpha = 0.9f)), center = center), startAngle = -90f, sweepAngle = 360f * visualProgress, useCenter = false, style = Stroke(width = 1.8.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round))
        }
    }
}

/**
 * 刷新启动器图标
 */
@Composable
private fun AppRefreshLauncherIcon(
    cardSize: androidx.compose.ui.unit.Dp,
    isRefreshing: Boolean,
    visualProgress: Float
) {
    Box(
        modifier = Modifier.size(cardSize * 0.6f).graphicsLayer {
            // Before refreshing, the icon unwinds from 180 degrees at rest to upright at full
            // pull, and it stays upright while refreshing. Its alpha is 1.3 times progress, kept
            // within 0.12..1, so it never vanishes and is opaque from about 0.77 of the pull.
            rotationZ = if (isRefreshing) 0f else (1f - visualProgress) * 180f
            alpha = (1.3f * visualProgress).coerceIn(0.12f, 1f)
        }.clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // Cropped to fill the circular clip, which is 28.8.dp across for a 48.dp card.
        AppImage(R.drawable.app_icon, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}

/**
 * 成功、失败状态的结果徽章
 */
@Composable
private fun AppRefreshResultBadge(
    refreshState: AppRefreshState,
    successColor: Color,
    errorColor: Color
) {
    // Each badge owns its Animatable, and LaunchedEffect(Unit) runs once per badge entering
    // composition, so every newly shown result plays the 400 ms draw-in from 0. The State object
    // itself, not its current value, is handed to IndicatorDrawer.
    val drawAnim = remember { Animatable(0f) }
    LaunchedEffect(Unit) { drawAnim.animateTo(1f, animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing)) }
    val drawProgress = drawAnim.asState()
    // The Success and Failure branches differ only in colour and in the last IndicatorDrawer
    // argument. In both, the label and its 7.dp gap appear only when text() is non-empty.
    if (refreshState is AppRefreshState.Success) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(vertical = 9.dp)) {
            Canvas(modifier = Modifier.size(22.dp), onDraw = IndicatorDrawer(successColor, drawProgress, 0))
            if (refreshState.text().isNotEmpty()) {
                Spacer(modifier = Modifier.width(7.dp))
                AppText(text = refreshState.text(), style = TextStyle(fontSize = 13.5.sp, fontWeight = FontWeight.SemiBold, color = successColor))
            }
        }
    } else if (refreshState is AppRefreshState.Failure) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(vertical = 9.dp)) {
            Canvas(modifier = Modifier.size(22.dp), onDraw = IndicatorDrawer(errorColor, drawProgress, 1))
            if (refreshState.text().isNotEmpty()) {
                Spacer(modifier = Modifier.width(7.dp))
                AppText(text = refreshState.text(), style = TextStyle(fontSize = 13.5.sp, fontWeight = FontWeight.SemiBold, color = errorColor))
            }
        }
    }
}

/**
 * 将路径居中并等比缩放到给定尺寸（打包的宽高）
 */
internal fun fitPathToSize(path: Path, matrix: Matrix, bounds: RectF, size: Long) {
    // Bounds are computed exactly, then each side is floored at 0.001 so a flat or empty path
    // cannot cause a division by zero.
    path.computeBounds(bounds, true)
    val boundsWidth = if (bounds.width() < 0.001f) 0.001f else bounds.width()
    val boundsHeight = if (bounds.height() < 0.001f) 0.001f else bounds.height()
    // size carries the width's float bits in the high 32 bits and the height's in the low 32, the
    // layout BurstAnimation packs.
    val width = Float.fromBits((size shr 32).toInt())
    val height = Float.fromBits((size and 0xffffffffL).toInt())
    val targetWidth = width - 0.0f
    val targetHeight = height - 0.0f
    // One uniform factor keeps the aspect ratio and fits the tighter side. Nothing is subtracted
    // from the target, so the path reaches the nearer edges.
    val scaleFactor = min(targetWidth / boundsWidth, targetHeight / boundsHeight)
    matrix.reset()
    // The order of steps matters: centre the bounds on the origin, scale about it, then move to
    // the middle of the target. Bounds of 2 by 2 around the origin in a 48 by 40 area scale by
    // min(24, 20) = 20 and end as 40 by 40 centred at (24, 20). The path is changed in place.
    matrix.postTranslate(-bounds.centerX(), -bounds.centerY())
    matrix.postScale(scaleFactor, scaleFactor)
    matrix.postTranslate(width / 2.0f, height / 2.0f)
    path.transform(matrix)
}

/**
 * The pull-to-refresh card while no result shows: the star [polygon] fitted to the card, filled
 * with [contentColor] and rimmed in [pinkColor] as far as the pull has come. It turns with the
 * spinner's [rotation] while refreshing, and by the pull's share of a turn before.
 */
class BurstAnimation(
    private val polygon: RoundedPolygon,
    private val matrix: Matrix,
    private val bounds: RectF,
    private val isRefreshing: Boolean,
    private val rotation: Float,
    private val progress: Float,
    private val contentColor: Color,
    private val pinkColor: Color,
) : (CacheDrawScope) -> DrawResult {
    /**
     * Runs each time drawWithCache builds its cache. A new path is made from the polygon, fitted
     * to the current size and converted once, then reused for every frame drawn from this cache.
     */
    override fun invoke(scope: CacheDrawScope): DrawResult = with(scope) {
        val path = polygon.toPath()
        // Packs the width's float bits high and the height's low, for fitPathToSize to unpack.
        fitPathToSize(path, matrix, bounds, (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL))
        val star = path.asComposePath()
        val rim = Stroke(width = 1.5.dp.toPx())
        // While refreshing, the star turns with the shared spinner angle; otherwise it turns up to
        // a quarter turn as the pull reaches the threshold.
        val angle = if (isRefreshing) rotation else 90f * progress
        // Drawn behind the content, so the arc and icon sit on top of the star. Both passes rotate
        // about the centre of the draw area, which is the default pivot.
        onDrawBehind {
            rotate(angle) {
                drawPath(star, contentColor)
                // The rim's sweep runs from faint pink to a pink whose alpha follows progress,
                // never below 0.2. A barely pulled star therefore has an almost uniform faint
                // outline.
                drawPath(star, Brush.sweepGradient(listOf(pinkColor.copy(alpha = 0.2f), pinkColor.copy(alpha = progress.coerceIn(0.2f, 1f)))), style = rim)
            }
        }
    }
}
