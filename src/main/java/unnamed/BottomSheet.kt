package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems

/** The paged list that ComposableSlot2's other kinds restart, as [Sheet] with room below its last row. */
@Composable
fun BottomSheet(target: PagingFlowWrapper<Any>, content: (Any?) -> Unit) {
    val items = target.flow.collectAsLazyPagingItems()
    LazyColumn(Modifier.fillMaxWidth().padding(bottom = 16.dp)) { pagedRows(items, content) }
}
