/*
 * Picks a one-shot battle animation by its kind and plays it, passing the caller's callback on as
 * the completion handler. The icon variant drives a single Animatable through a pulse runner and
 * feeds the same value into the box's graphics layer, so one progress value sets both timing and
 * drawing.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

@Composable
fun BattleAnimationComponent(
    animation: AnimationState?,
    modifier: Modifier,
    factory: () -> Unit
) {
    // A null animation, or any kind not listed, renders nothing and never calls factory.
    when (animation?.kind) {
        ZoneCategory.ICON_PULSE -> {
            IconAnimationPlayer(
                image = animation.target.image,
                modifier = modifier,
                onComplete = factory
            )
        }

        // The SVGA slash plays once and is at least 180 dp wide.
        ZoneCategory.SVGA_SLASH -> {
            SvgaAssetsPlayer(
                modifier = modifier.defaultMinSize(minWidth = 180.dp),
                loops = 1,
                assetPath = animation.target.animFile,
                onComplete = factory
            )
        }

        else -> Unit
    }
}

@Composable
fun IconAnimationPlayer(
    image: Int,
    modifier: Modifier,
    onComplete: () -> Unit
) {
    val expansionProgress = remember { Animatable(0f) }

    // Keyed on Unit, the pulse starts once when the player enters composition and does not restart
    // if image or onComplete change later.
    LaunchedEffect(Unit) {
        PulseAnimationRunner(expansionProgress, onComplete).playPulse()
    }

    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 220.dp, minHeight = 220.dp)
            .graphicsLayer(GraphicsLayerBlock(expansionProgress, 1)),
        contentAlignment = Alignment.Center
    ) {
        ImageComposable2(
            resId = image,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Fit
        )
    }
}
