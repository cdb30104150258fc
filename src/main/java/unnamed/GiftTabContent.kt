package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The pagers' tab row: one text per tab, the current one in [selectedTextStyle] with the indicator
 * ([indicatorRes], or a bar of [indicatorColor]) under it; a tap hands on the tab's index. Its callers
 * name the tabs, the page and the click in several ways (tabTitles/selectedTabIndex/onTabClick,
 * tabs/currentPage/onTabChange, onTabClicked, onTabSelected, selectionText/unSelectionText).
 */
@Composable
fun GiftTabContent(
    tabs: List<*> = emptyList<String>(),
    currentPage: Int = 0,
    modifier: Modifier = Modifier,
    indicatorRes: Int = 0,
    indicatorColor: Color = Color.White,
    selectedTextStyle: TextStyle = TextStyle(color = Color.White),
    unselectedTextStyle: TextStyle = selectedTextStyle.copy(color = selectedTextStyle.color.copy(alpha = 0.5f)),
    onTabClick: (Int) -> Unit = {},
    tabTitles: List<*> = tabs,
    selectedTabIndex: Int = currentPage,
    selectionText: TextStyle = selectedTextStyle,
    unSelectionText: TextStyle = unselectedTextStyle,
    onTabChange: (Int) -> Unit = onTabClick,
    onTabClicked: (Int) -> Unit = onTabChange,
    onTabSelected: (Int) -> Unit = onTabClicked,
) {
    Row(modifier, horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        tabTitles.forEachIndexed { index, tab ->
            val selected = index == selectedTabIndex
            Column(
                Modifier.clickable { onTabSelected(index) }.padding(horizontal = 8.dp, vertical = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(tab as? String ?: tab.toString(), style = if (selected) selectionText else unSelectionText)
                Box(Modifier.height(6.dp), contentAlignment = Alignment.Center) {
                    if (selected) {
                        if (indicatorRes != 0) Image(painterResource(indicatorRes), null, Modifier.height(6.dp))
                        else Box(Modifier.width(16.dp).height(3.dp).background(indicatorColor))
                    }
                }
            }
        }
    }
}

/**
 * The one-value form that the shop's property and TV pages' singletons call (GiftTabContent(0L)); its body is
 * not in the first commit, so it draws nothing.
 */
@Composable
fun GiftTabContent(value: Long) = Unit
