package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Item content of a lazy list: renders the entry at the given index.
class LazyItemsContent(
    val items: List<MemberRankState>,
    val onClick: (MemberRankState) -> Unit
) {
    /**
     * The index must be within items, or the lookup throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        UnionMemberRankComponent(item, Modifier.fillMaxWidth(), onClick)
    }
}
