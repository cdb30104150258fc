/*
 * Fills the enclosing box with a lazy list whose body comes from ManagementItemContent, which
 * receives the paged items, both callbacks and the kind. Here the kind only chooses which
 * empty-list message string goes with them. The list itself, and when that message shows, are
 * decided inside ManagementItemContent.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import com.obnolia.app.R

// kind 0 shows the kick-out list, any other value the mute list.
@Composable
fun BoxScope.ManagementPageContent(
    kind: Byte,
    modifier: Modifier,
    items: LazyPagingItems<Any>,
    onItemAction: (Any) -> Unit,
    onItemSelect: (Any) -> Unit
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        content = ManagementItemContent(
            items = items,
            emptyMessage = if (kind == 0.toByte()) {
                stringResource(R.string.streamer_empty_kickout)
            } else {
                stringResource(R.string.streamer_empty_banned)
            },
            onAction = onItemAction,
            onSelect = onItemSelect,
            kind = kind
        )
    )
}
