/*
 * Once scrolling stops, works out the snapped item index, lets the callback pick a target, and
 * jumps there without animation.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToSnappedItem(
    isScrollInProgress: Boolean,
    onScrollFinished: (Int) -> Int?,
    snapperLayoutInfo: LazyListSnapLayoutInfo,
    startIndex: Int,
    lazyListState: LazyListState
) {
    // Runs only once scrolling has stopped, so a jump never fights a fling.
    if (isScrollInProgress) return

    var snappedItemIndex = snapperLayoutInfo.currentItem?.index

    // An item that is still partly offset counts as the next one
    val layoutInfo = snapperLayoutInfo.currentItem
    // For example, item 3 at offset -40 becomes 4. When currentItem is null the index is null too,
    // so only a nonzero offset ever adds one.
    if ((layoutInfo == null || layoutInfo.offset != 0) && snappedItemIndex != null) {
        snappedItemIndex += 1
    }

    // With no current item the caller's startIndex is used; a null result from the callback means
    // no scroll.
    val safeSnappedIndex = snappedItemIndex ?: startIndex
    val scrolledIndex = onScrollFinished(safeSnappedIndex)

    scrolledIndex?.let {
        lazyListState.scrollToItem(it)
    }
}
