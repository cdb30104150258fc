/*
 * Draws a horizontal progress row: a pulsing icon at each end and a rounded bar between them. The
 * bar's fill width follows the progress fraction, and a VAP animation is pinned to the fill's
 * right edge. ProgressComponent lays out the three with ConstraintLayout, and the bar's width
 * takes whatever space the icons leave.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

@Composable
fun InfiniteAnimIcon(url: String, modifier: Modifier) {
    val infiniteTransition = rememberInfiniteTransition()
    // Scale swings from 0.9 to 1.1 over 1000 ms and back, so one full pulse takes 2 s.
    val zoomAnim by infiniteTransition.animateFloat(
        initialValue = 0.9f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000),
            repeatMode = RepeatMode.Reverse
        )
    )

    remoteImage(
        data = url,
        modifier = modifier
            .requiredSize(40.dp, 60.dp)
            .graphicsLayer {
                scaleX = zoomAnim
                scaleY = zoomAnim
            }
    )
}

@Composable
fun Progress(progress: Float, modifier: Modifier) {
    // Outer track: the 2 dp padding leaves a 16 dp high inner area for the fill.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(20.dp)
            .background(ProgressColors.background, CircleShape)
            .border(1.dp, ProgressColors.border, CircleShape)
            .padding(2.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(progress)
                .fillMaxSize()
                .background(ProgressColors.fill, CircleShape),
            contentAlignment = Alignment.CenterEnd
        ) {
            // CenterEnd keeps the player at the fill's leading edge, so it moves with progress.
            // Its 60 dp required size is larger than the 16 dp high fill, so it overflows above
            // and below.
            VapPlayer(
                config = remember {
                    // Remembered so the config is built once instead of on every recomposition.
                    luckyFlyConfig(
                        configType = AssetType.VAP,
                        configSource = AssetSource.LOCAL_STORAGE,
                        priority = AssetPriority.DEFAULT,
                        url = "rocket_progress.mp4",
                    )
                },
                modifier = Modifier.requiredSize(60.dp),
                index = Int.MAX_VALUE,
                factory = {},
            )
        }
    }
}

@Composable
fun ProgressComponent(progress: Float, url1: String, url2: String, modifier: Modifier) {
    ConstraintLayout(
        modifier = modifier
    ) {
        val (startIcon, progressBar, endIcon) = createRefs()
        InfiniteAnimIcon(
            url = url1,
            modifier = Modifier.constrainAs(startIcon) {
                start.linkTo(parent.start)
                centerVerticallyTo(parent)
            }
        )
        Progress(
            progress = progress,
            modifier = Modifier.constrainAs(progressBar) {
                start.linkTo(startIcon.end)
                end.linkTo(endIcon.start)
                // The bar takes exactly the space left between the two icons.
                width = Dimension.fillToConstraints
                centerVerticallyTo(parent)
            }
        )
        InfiniteAnimIcon(
            url = url2,
            modifier = Modifier.constrainAs(endIcon) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            }
        )
    }
}
