/*
 * Compose loading indicators: a spinner row with a caption, and a full-size column where three
 * dots pulse above a caption. PulsatingDot keeps one float state per dot and drives each from its
 * own LaunchedEffect. It reads those values during composition, so every animation frame
 * recomposes it and redraws the canvas through drawPulsingDots.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R
import kotlinx.coroutines.delay

/**
 * Loading UI 视图:
 *     这是一个加载状态的 UI 视图，用于表示正在加载数据或内容，旨在让用户感知到系统正在处理请求而不是无反应或卡顿。
 *     该组件通常用于加载指示器，帮助用户在数据加载过程中理解当前的进度
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    text:String = stringResource(R.string.loading_default),
    color:Color = Color.Black
) {
    // defaultMinSize keeps the row at least 40 dp tall, and spacedBy centres spinner and caption
    // as a group, 20 dp apart.
    Row(
        modifier = modifier.defaultMinSize(
            minHeight = 40.dp
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            space = 20.dp,
            alignment = Alignment.CenterHorizontally
        )
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = color
        )
        Text(
            text = text,
            style = TextStyle(
                color = color,
                fontSize = 14.sp
            )
        )
    }
}

@Composable
fun PulsatingDot(modifier: Modifier, color: Color) {
    // The remember and LaunchedEffect calls sit in a loop of fixed length, so their call order
    // stays stable across recompositions.
    val scales =
        (0..2).map { index ->
            val scale = remember { mutableFloatStateOf(1f) }
            LaunchedEffect(Unit) {
                // 按序号错开每个点的起始时间
                delay((600 / 3 * index).toLong())
                // animate swings between 0.2 and 1 for 600 ms each way and never completes, so the
                // effect runs until the composable leaves composition.
                animate(
                    initialValue = 0.2f,
                    targetValue = 1f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 600),
                        repeatMode = RepeatMode.Reverse
                    )
                ) { value, _ -> scale.floatValue = value }
            }
            scale
        }

    // Reading floatValue here, outside the Canvas lambda, subscribes composition itself to the
    // three states.
    val appearScales = scales.map { it.floatValue }

    // The 48.dp size comes after the caller's modifier. RoseLoadingIndicator passes size(30.dp)
    // first, and the earlier constraint wins, so that canvas is 30 dp.
    Canvas(modifier = modifier.size(48.dp)) {
        drawPulsingDots(scales = appearScales, color = color)
    }
}

@Composable
fun RoseLoadingIndicator(
    modifier: Modifier = Modifier,
    text: String = stringResource(R.string.loading_default),
    color: Color = Color.Black
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(
            space = 15.dp,
            alignment = Alignment.CenterVertically),
    ) {
        PulsatingDot(
            modifier = Modifier.size(30.dp),
            color = color
        )
        Text(
            text = text,
            style = TextStyle(
                color = color,
                fontSize = 12.sp
            )
        )
    }
}

/** The dots side by side across the canvas, each circle's radius scaled by its entry in [scales]. */
fun DrawScope.drawPulsingDots(scales: List<Float>, color: Color) {
    // Each dot gets an equal horizontal slot. For a 30 px square and three scales, slot is 10 and
    // maxRadius is 5, so full-scale dots touch their neighbours, with centres at x = 5, 15 and 25.
    val slot = size.width / scales.size
    val maxRadius = minOf(slot, size.height) / 2f
    scales.forEachIndexed { index, scale ->
        drawCircle(color, radius = maxRadius * scale, center = Offset(slot * index + slot / 2f, size.height / 2f))
    }
}
