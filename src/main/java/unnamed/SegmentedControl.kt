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
    ElasticSegmentTabs.ElasticSegmentTab(
        items = items,
        selectedTabIndex = selectedIndex,
        onTabSelected = onSelectionChange,
        modifier = modifier,
        null,
        SegmentTabStyles.defaultStyle,
        indicatorColor = backgroundColor,
        selectedTabContentColor = borderColor,
        indicatorShape = clipShape,
        0.dp,
        dividerThickness = borderWidth,
        contentTextSize = SegmentTabLabel(
            fontSize,
            fontSizeDark,
            activeBackground,
            activeContentColor
        )
    )
}
