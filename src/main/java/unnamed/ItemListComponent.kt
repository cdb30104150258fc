package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.collections.immutable.ImmutableList

/** A list of the fixed [items] and then the paged rows of [paging]; a tap hands the row to [onClick]; [loading] adds a progress row. */
@Composable
fun ItemListComponent(loading: Boolean, paging: PagingFlowWrapper<Any>, items: ImmutableList<Any?>, onClick: (Any?) -> Unit) {
    val pagedItems = paging.flow.collectAsLazyPagingItems()
    LazyColumn(Modifier.fillMaxWidth()) {
        items(items.size) { index ->
            Text(items[index].toString(), Modifier.fillMaxWidth().clickable { onClick(items[index]) }.padding(16.dp))
        }
        pagedRows(pagedItems, onClick)
        if (loading) item { CircularProgressIndicator(Modifier.padding(16.dp)) }
    }
}
