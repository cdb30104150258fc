/*
 * Wraps a modifier in composed factories, or returns it untouched when disabled; the border
 * variant always passes a 2 dp stroke and a 14 dp glow radius alongside the caller's shape.
 */
package unnamed

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ModifierFactories {

    fun composedIfEnabled(modifier: Modifier, enabled: Boolean = true): Modifier {
        if (!enabled) return modifier
        // The factory runs only when the modifier is materialized in composition, once for each
        // element it is applied to.
        return modifier.composed { ComposedModifierFactory(2.toByte()).invoke(this, currentComposer, 0) }
    }

    fun shapedBorder(
        modifier: Modifier,
        enabled: Boolean = true,
        shape: Shape,
    ): Modifier {
        val strokeWidth: Dp = 2.dp
        val glowRadius: Dp = 14.dp
        if (!enabled) return modifier

        return modifier.composed(
            factory = { ShapedBorderModifierFactory(strokeWidth, glowRadius, shape, 0.toByte()).invoke(this, currentComposer, 0) },
        )
    }
}
