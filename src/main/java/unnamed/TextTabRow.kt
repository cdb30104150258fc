package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * A row of text tabs (the guild home's 主页 / 排行): [selectedIndex] in [selectedTextStyle], the others in
 * [unselectedTextStyle], a bar under the selected one unless [indicatorHeight] is 0; a tap hands on the tab's index.
 */
@Composable
fun TextTabRow(
    tabs: List<String>,
    selectedIndex: Int,
    modifier: Modifier?,
    selectedTextStyle: TextStyle,
    unselectedTextStyle: TextStyle,
    indicatorHeight: Float,
    indicatorCornerRadius: Float,
    onTabClick: (Int) -> Unit,
) = GiftTabContent(
    tabs = tabs,
    currentPage = selectedIndex,
    modifier = modifier ?: Modifier,
    indicatorColor = if (indicatorHeight > 0f) selectedTextStyle.color else Color.Transparent,
    selectedTextStyle = selectedTextStyle,
    unselectedTextStyle = unselectedTextStyle,
    onTabClick = onTabClick,
)
