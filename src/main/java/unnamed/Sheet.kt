package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

/** The paged list that ComposableSlot2 kind 0 restarts: each loaded item of [target] a row, a tap handing it to [content]. */
@Composable
fun Sheet(target: PagingFlowWrapper<Any>, content: (Any?) -> Unit) {
    val items = target.flow.collectAsLazyPagingItems()
    LazyColumn(Modifier.fillMaxWidth()) { pagedRows(items, content) }
}

/** One row a loaded item, its text; a tap hands the item to [content]. */
internal fun LazyListScope.pagedRows(items: LazyPagingItems<Any>, content: (Any?) -> Unit) {
    items(items.itemCount) { index ->
        val item = items[index]
        Text(item.toString(), Modifier.fillMaxWidth().clickable { content(item) }.padding(16.dp))
    }
}
