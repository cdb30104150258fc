package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems

/** A cell of the live home grids: one live room of the discover list. */
typealias HomeGridItem = LiveFeedItem

/** An item of a paged list that carries its own list key (null: the list makes one). */
interface PagedItem {
    fun key(): String?
}

/** The grid cells' click ([kind] 1): hands the tapped item to the page's action handler. */
class ForwardingCallback(private val handler: (Any) -> Unit, private val kind: Int) : (Any) -> Unit {
    override fun invoke(item: Any) = handler(item)
}

/** A live room's cell: its cover with the title over the bottom edge. */
@Composable
fun HomeGridItemCard(item: HomeGridItem, modifier: Modifier, onClick: (Any) -> Unit) {
    Box(modifier = modifier.clip(RoundedCornerShape(8.dp)).background(Color(0xFFE0E0E0)).clickable { onClick(item) }) {
        RemoteImage(url = item.cover, modifier = Modifier.fillMaxSize(), alpha = 1f)
        Text(
            text = item.title,
            color = Color.White,
            fontSize = 13.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth().background(Color(0x66000000)).padding(6.dp),
        )
    }
}

/** A live room's cell in a list that hands on any item (the search page's hot rooms). */
@Composable
fun LiveCard(item: Any?, onClick: (Any?) -> Unit) =
    HomeGridItemCard(item as HomeGridItem, Modifier.fillMaxWidth().aspectRatio(1f), onClick)

/** A live room of the home feed's grid ([FeedItem]); a tap hands on the item. */
@Composable
fun FeedCard(item: FeedItem, modifier: Modifier, onClick: (Any?) -> Any?) =
    HomeGridItemCard(item.raw, modifier) { onClick(item) }

/** [FeedCard] as the feed grid's item lambda (GridItemContent) calls it: a tap hands on the room's id. */
@Composable
fun FeedItemCard(item: FeedItem, modifier: Modifier, onItemClick: (Int) -> Unit) =
    FeedCard(item, modifier) { onItemClick(item.id) }

/** The two-column grid of live rooms that the main page and the live-list pages show. */
@Composable
fun HomeLiveGrid(items: LazyPagingItems<*>, onAction: (Any) -> Unit, modifier: Modifier) {
    val cell = remember(items, onAction) { ContentLambda4(1, onAction, items) }
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        contentPadding = PaddingValues(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(items.itemCount) { index -> cell.invoke(this, index) }
    }
}
