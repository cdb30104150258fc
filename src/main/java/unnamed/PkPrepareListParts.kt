package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

// What MultiPurposeLambda's PK parts (kind 1, the score bar; the else kind, the battle prepare list) call, which no
// file of the first commit declares.

/** The PK score bar's colours: the bar's [background] and the leading side's [highlight]. */
data class ScoreColors(val background: Color, val highlight: Color)

/** The battle prepare list's search bar item: a search field look-alike, shared with the search page it opens; a tap calls [onClick]. */
@OptIn(ExperimentalSharedTransitionApi::class)
class ComposeSlot3(
    private val sharedScope: SharedTransitionScope,
    private val animatedScope: AnimatedContentScope,
    private val onClick: () -> Any?,
    @Suppress("unused") private val kind: Byte,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) = with(sharedScope) {
        Row(
            Modifier.fillMaxWidth().padding(vertical = 8.dp)
                .sharedElement(rememberSharedContentState("SearchBar"), animatedScope)
                .clip(RoundedCornerShape(20.dp)).background(Color(0xFFF5F5F5))
                .clickable { onClick() }.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Search, null, tint = Color(0xFF999999))
            Text("搜索主播", Modifier.padding(start = 8.dp), color = Color(0xFF999999))
        }
    }
}

/** The subtitle over a section of the battle prepare list, with the empty-list hint when [empty]. */
fun addSubtitle(scope: LazyListScope, empty: Boolean, titleRes: Int) =
    scope.item(contentType = "Subtitle", content = AnchorsListTitleLambda(empty, titleRes) as @Composable LazyItemScope.() -> Unit)

/** The mutually followed anchors, paged; a tap hands the anchor to [onSelect]. */
fun addMutualItems(scope: LazyListScope, items: LazyPagingItems<*>, onSelect: (Any?) -> Any?) =
    scope.items(items.itemCount, contentType = { "MutualItem" }) { i -> items[i]?.let { PkAnchorRow(it, onSelect) } }

/** The recommended anchors; a tap hands the anchor to [onSelect]. */
fun addRecommendItems(scope: LazyListScope, list: List<UiPk>, onSelect: (Any?) -> Any?) =
    scope.items(list.size, contentType = { "RecommendItem" }) { i -> PkAnchorRow(list[i], onSelect) }

@Composable
private fun PkAnchorRow(item: Any, onSelect: (Any?) -> Any?) {
    val anchor = item as? UiPk
    ListItem(
        headlineContent = { Text(anchor?.name ?: item.toString()) },
        modifier = Modifier.fillMaxWidth().clickable { onSelect(item) },
        supportingContent = anchor?.description?.let { { Text(it) } },
    )
}
