/*
 * Dialog surface, capped at 500dp wide, that fades its content in with a spring animation when it
 * first enters composition. The remembered Animatable holds the current opacity, and the layer
 * block reads that value at draw time.
 */
package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.ui.graphics.GraphicsLayerScope

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

class DialogContainerLambda(
    private val shape: Shape,
    private val containerColor: Color,
    private val content: @Composable () -> Unit,
) {

    @Composable
    operator fun invoke() = DialogTheme(false) {
        // Remembering keeps the same Animatable across recompositions, so the fade is not reset to
        // 0.
        val alpha = remember {
            Animatable(0f)
        }
        // The Unit key runs the spring from 0 to 1 only once per entry into composition.
        LaunchedEffect(Unit) {
            alpha.animateTo(1f, spring())
        }
        // Reading alpha inside the layer block updates only the drawing layer on each animation
        // frame, without recomposing the Surface.
        val graphicsLayerBlock: GraphicsLayerScope.() -> Unit = remember(alpha) { { this.alpha = alpha.value } }
        Surface(
            modifier = Modifier
                .widthIn(max = 500.dp)
                .graphicsLayer(graphicsLayerBlock),
            shape = shape,
            color = containerColor,
            content = content,
        )
    }
}
