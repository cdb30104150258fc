/*
 * Renders one cell of a lazy grid of gift panel items. The grid's item index picks the entry from
 * items, and RemoteGiftComponent draws it with a fixed theme spec of white 10 sp text over a
 * transparent and faint white fill. The component's trailing block hands that same entry to
 * content.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

internal class GiftThemeItemContent(val items: List<UiGiftPanelItem>, val content: (UiGiftPanelItem)->Unit):
    @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyGridItemScope, p2: Int) {
        // p2 is the grid index, so the grid's item count must not exceed items.size, or this
        // throws IndexOutOfBoundsException.
        val item = items[p2]
        RemoteGiftComponent(
            item, GiftThemeSpec(
                GiftThemeGradient(
                    Brush.sweepGradient(),
                    SolidColor(Color.Transparent),
                    SolidColor(Color.White.copy(alpha = 0.05f)),
                    ThemeLocals.LocalShapes.current.normalRound,
                    0.95f
                ),
                BooleanPair(true, true),
                TextStyle(color = Color.White, fontSize = 10.sp),
                GiftThemeTextStyle(
                    TextStyle(
                        color = Color.White,
                        fontSize = 10.sp
                    ), true, false
                )
            )
        ) {
            content(item)
        }
    }
}
