/*
 * Draws a 300dp disc: the music_play drawable fills the box, and a centred inner box at 45% of its
 * size spins a cropped remote image one full turn every 15 seconds, forever. The angle comes from
 * an infinite transition whose value is read only inside the inner box's graphics layer.
 */
package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.obnolia.app.R

/**
 * 头像动画：中心头像以 15s 为周期缓慢旋转
 */
@Composable
fun AnimHeadComponent(url: String, modifier: Modifier) {
    Box(
        modifier = modifier.size(300.dp),
        contentAlignment = Alignment.Center
    ) {
        AppImage(
            R.drawable.music_play,
            null,
            Modifier.fillMaxSize()
        )

        val infiniteTransition = rememberInfiniteTransition()
        // Linear easing with Restart gives constant speed, e.g. 180° at 7.5 s, then jumps from 360
        // back to 0, which looks seamless.
        val rotation by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(15000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            )
        )

        Box(
            modifier = Modifier
                .fillMaxSize(0.45f)
                .graphicsLayer {
                    // Reading rotation here updates the layer each frame without recomposing the
                    // box.
                    rotationZ = rotation
                },
            contentAlignment = Alignment.Center
        ) {
            // With an empty url the inner box stays blank over the drawable.
            if (url.isNotEmpty()) {
                remoteImage(
                    url = url,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}
