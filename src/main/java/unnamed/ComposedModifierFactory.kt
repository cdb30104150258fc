package unnamed

import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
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
 * The composed body of ModifierFactories.shapedBorder (kind 0): a [strokeWidth] stroke in the theme's primary
 * colour with a [glowRadius] glow of it around [shape].
 */
class ShapedBorderModifierFactory(
    private val strokeWidth: Dp,
    private val glowRadius: Dp,
    private val shape: Shape,
    private val kind: Byte,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        (@Composable {
            val color = LocalAppColors.current.primary
            modifier.shadow(glowRadius, shape, clip = false, ambientColor = color, spotColor = color)
                .border(strokeWidth, color, shape)
        } as (Composer, Int) -> Modifier)(composer, 0)
}
