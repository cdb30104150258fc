package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/** Plays the animation [config] (VapPlayer) scaled by [scaleValue] about its centre. */
@Composable
fun WindowAnimeResource(config: LuckyFlyConfig, modifier: Modifier, scaleValue: Float) {
    VapPlayer(config, modifier.graphicsLayer { scaleX = scaleValue; scaleY = scaleValue }) { Unit }
}
