package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

/** One ring of a ripple effect: its colour, and its scale and alpha, animated on [scope]. */
class RippleEntry(val scope: CoroutineScope, val color: Color = Color.White) {
    val scale = Animatable(1f)
    val radius get() = scale
    val alpha = Animatable(1f)
}
