/*
 * Shows the current animation of a PlayAnimation at the bottom center of a full-size box and picks
 * the player by asset type. Three effects do separate jobs: one starts collection once, one reacts
 * whenever the current animation value changes, and one follows the lifecycle owner. Every
 * player's completion callback reports back through onAnimationEnd, using a coroutine scope tied
 * to this composition.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun LuxuryAnimBulletComponent(playAnimation: PlayAnimation, modifier: Modifier) {
    val data = playAnimation.currentAnimation
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on Unit, so it starts once when this composable enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        playAnimation.collectAnimations()
    }

    // Restarts each time data.value changes, including changes to or from null, and cancels the
    // previous run.
    LaunchedEffect(data.value) {
        playAnimation.onAnimationChanged()
    }

    LaunchedEffect(lifecycleOwner) {
        playAnimation.observeLifecycle(lifecycleOwner)
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        when (val config = data.value) {
            // With no current animation, an empty spacer still fills the box, so the layout keeps
            // its size but nothing is drawn.
            null -> Spacer(modifier = Modifier.matchParentSize())
            else -> when (config.assetType) {
                AssetType.SVGA -> SvgaPlayer(
                    config = config,
                    modifier = Modifier.matchParentSize(),
                    onRendered = { playAnimation.onAnimationEnd(scope) }
                )

                AssetType.ALPHA_PLAYER -> AlphaPlayer(
                    config = config,
                    modifier = Modifier.matchParentSize(),
                    nodeFactory = { playAnimation.onAnimationEnd(scope) }
                )

                AssetType.VAP -> VapPlayer(
                    config = config,
                    modifier = Modifier.matchParentSize(),
                    factory = { playAnimation.onAnimationEnd(scope) }
                )

                AssetType.PAG -> PagPlayer(
                    config = config,
                    modifier = Modifier.matchParentSize(),
                    callback = { playAnimation.onAnimationEnd(scope) }
                )

                AssetType.MP4 -> Mp4Player(
                    config = config,
                    modifier = Modifier.matchParentSize(),
                    callback = { playAnimation.onAnimationEnd(scope) }
                )
            }
        }
    }
}
