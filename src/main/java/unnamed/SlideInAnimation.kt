/*
 * Wraps content in a full-width box that slides in from the right and fades in once on first
 * composition, calling onAnimationEnd when the animation finishes.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * The curve rises steeply at the start and then flattens, so most of the movement happens early.
 */
val slideInEasing = CubicBezierEasing(0.0f, 1.0f, 0.15f, 1.0f)

@Composable
fun SlideInAnimationContainer(
    modifier: Modifier = Modifier,
    durationMillis: Int = 3500,
    slideDistance: Int = 5,
    onAnimationEnd: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer {
            }
            .composed {
                // Starts false and is set true by the LaunchedEffect after the first composition,
                // so the animation runs from 0 to 1 rather than starting at its target.
                var playAnimation by remember { mutableStateOf(false) }


                val density = LocalDensity.current
                // slideDistance is in dp; for example 5 dp at density 2 gives 10 px.
                val slideDistancePx = with(density) { slideDistance.dp.toPx() }

                val animationProgress by animateFloatAsState(
                    targetValue = if (playAnimation)1f else 0f,
                    animationSpec = tween(
                        durationMillis = durationMillis,
                        easing = slideInEasing
                    ),
                    label = "slideInAnimation",
                    finishedListener = { onAnimationEnd() }
                )

                LaunchedEffect(Unit) {
                    playAnimation = true
                }

                Modifier.graphicsLayer {

                // The offset shrinks from the full distance at progress 0 to none at 1; at
                // progress 0.5 with 10 px it is 5 px.
                translationX = slideDistancePx * (1f - animationProgress)

                alpha = animationProgress


                }
            },
        contentAlignment = Alignment.CenterStart
    ) {
        content()
    }
}
