/*
 * Builds a "more" dialog body from three titled sections, each a horizontally scrolling row of
 * feature items. The outer composable installs the default dialog theme and then passes every
 * argument on unchanged to the content composable. The content composable stacks the sections in a
 * column. Only the first row gets the item list and the action callback. All three rows share the
 * UI state, the selection callback and the dismiss callback.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun VideoAnchorMoreDialog(
    state: ChatUiState2,
    modifier: Modifier,
    items: ItemList,
    onAction: (VideoAnchorMoreAction) -> Unit,
    onSelect: (LiveAnchorGlobalAction) -> Unit,
    onDismiss: (Any) -> Unit
) {
    // Any descendant that reads LocalDialogTheme gets DialogTheme.Default, whatever theme an
    // enclosing scope provides.
    CompositionLocalProvider(LocalDialogTheme provides DialogTheme.Default) {
        VideoAnchorMoreDialogContent(
            state2 = state,
            modifier = modifier,
            items2 = items,
            onAction2 = onAction,
            onSelect2 = onSelect,
            onDismiss2 = onDismiss
        )
    }
}

@Composable
fun VideoAnchorMoreDialogContent(
    state2: ChatUiState2,
    modifier: Modifier,
    items2: ItemList,
    onAction2: (VideoAnchorMoreAction) -> Unit,
    onSelect2: (LiveAnchorGlobalAction) -> Unit,
    onDismiss2: (Any) -> Unit
) {
    // navigationBarsPadding keeps the bottom row clear of the system navigation bar, and the 10dp
    // spacing separates each title from its row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(top = 10.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(title = "常用功能", color = Color.White)
        // All three rows share the same settings: 20dp side padding lets the first and last items
        // sit inset while scrolling to the edges, and items are 20dp apart.
        LazyRow(
            modifier = Modifier.Companion.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // This row alone is built from items2 and can emit VideoAnchorMoreAction through
            // onAction2.
            commonFeatureItems(state2, items2, onAction2, onSelect2, onDismiss2)
        }
        SectionTitle(title = "相机美颜调整", color = Color.White)

        LazyRow(
            modifier = Modifier.Companion.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Beauty items are built only from the state, the selection callback and the dismiss
            // callback.
            beautyFeatureItems(state2, onSelect2, onDismiss2)
        }
        SectionTitle(title = "基础功能", color = Color.White)
        LazyRow(
            modifier = Modifier.Companion.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            baseFeatureItems(state2, onSelect2, onDismiss2)
        }
    }
}
