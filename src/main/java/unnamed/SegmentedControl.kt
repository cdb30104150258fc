package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle
import kotlinx.collections.immutable.toImmutableList

/**
 * Fonts and both brushes go into the tab label style. backgroundColor becomes the indicator color,
 * and borderColor becomes the selected tab's content color.
 */
@Composable
fun renderSegmentTab(
    modifier: Modifier,
    items: ItemList,
    selectedIndex: Int,
    activeBackground: Brush = SolidColor(Color.Black),
    activeContentColor: Brush = SolidColor(Color.DarkGray),
    fontSize: TextUnit = 14.sp,
    fontSizeDark: TextUnit = 14.sp,
    clipShape: Shape = CircleShape,
    borderWidth: Dp = 4.dp,
    backgroundColor: Color = Color.Gray.copy(alpha = 0.1f),
    borderColor: Color = Color.White,
    onSelectionChange: (Int) -> Unit,
){
    // borderWidth feeds the divider thickness, not a border. The null and 0.dp arguments are
    // positional, so the argument order matters.
    ElasticSegmentTab(
        tabs = items,
        selectedIndex = selectedIndex,
        onTabClick = onSelectionChange,
        modifier = modifier,
        slideStrategy = SegmentTabStyles.defaultStyle,
        containerColor = borderColor,
        indicatorColor = backgroundColor,
        shape = clipShape,
        contentPadding = borderWidth,
        tabContent = SegmentTabLabel(
            fontSize,
            fontSizeDark,
            activeBackground,
            activeContentColor
        )
    )
}

/** The segmented tabs' default indicator move. */
object SegmentTabStyles {
    val defaultStyle: SlideStrategy = SlideAnimator.SIMPLE
}

/** A tab's label: the selected one in [fontSize] with [activeBrush], the others in [fontSizeInactive] with [inactiveBrush]. */
fun SegmentTabLabel(fontSize: TextUnit, fontSizeInactive: TextUnit, activeBrush: Brush, inactiveBrush: Brush): @Composable (Any?, Boolean) -> Unit =
    { item, selected ->
        Text(item.toString(), style = TextStyle(brush = if (selected) activeBrush else inactiveBrush, fontSize = if (selected) fontSize else fontSizeInactive))
    }

/** The segments a [SegmentedControl] offers: their labels and the one selected. */
data class SegmentOptions(val labels: List<String>, val selectedIndex: Int)

/** What a [SegmentedControl] does with the segment tapped. */
fun interface SegmentSelection {
    fun select(index: Int)
}

/** The segmented tabs over [options]; a tap selects through [selection] while [enabled]. */
@Composable
fun SegmentedControl(enabled: Boolean, options: SegmentOptions, selection: SegmentSelection, modifier: Modifier) =
    renderSegmentTab(modifier, options.labels.toImmutableList(), options.selectedIndex) { if (enabled) selection.select(it) }
