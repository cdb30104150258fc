package unnamed

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * The composed bodies of ModifierFactories.composedIfEnabled (its creator passes kind 2). Its body is not in the
 * first commit: the modifier is handed back as it is.
 */
class ComposedModifierFactory(private val kind: Byte) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier
}

/**
 * The composed body of ModifierFactories.shapedBorder (kind 0): a [strokeWidth] border with a [glowRadius] glow
 * around [shape], in perfectNeonGlow's colours, turning once every 4 seconds (GlowBorderDrawer draws it).
 */
class ShapedBorderModifierFactory(
    private val strokeWidth: Dp,
    private val glowRadius: Dp,
    private val shape: Shape,
    private val kind: Byte,
) : (Modifier, Composer, Int) -> Modifier {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        (@Composable {
            val angle = rememberInfiniteTransition(label = "GlowBorder")
                .animateFloat(0f, 360f, infiniteRepeatable(tween(durationMillis = 4000, easing = LinearEasing)), label = "GlowAngle")
            val colors = listOf(Color(0xFFB066FE), Color(0xFF635BFF), Color(0xFFFFB076), Color(0xFFB066FE))
            modifier.drawWithCache(GlowBorderDrawer(strokeWidth.value, glowRadius.value, shape, colors, angle) as CacheDrawScope.() -> DrawResult)
        } as (Composer, Int) -> Modifier)(composer, 0)
}
