package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** One page of the live home pager: the main page first, then the posts feed or a live list by the tab's type. */
@Composable
fun HomeTabPage(tabs: HomeTabs, page: Int, onAction: (Any) -> Unit) {
    remember(onAction, tabs) { ContentLambda4(onAction, tabs) }.invoke(Unit, page)
}
