/*
 * Renders one cell of an indexed lazy grid: it looks up the feed item at the given index and shows
 * it as a square FeedCard, whose clicks go through a remembered dispatcher. The change flags are
 * first completed for the scope and the index, and the cell is skipped when both are reported
 * unchanged.
 */
package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

// 宫格调用
class GridItemContent2 : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Holds the feed list from the constructor's feedItems. Each cell reads its own entry by
     * index.
     */
    val onItemLongClick: List<FeedItem>
    val onItemClick: (Any?) -> Any?

    constructor(feedItems: List<FeedItem>, onClick: (Any?) -> Any?) {
        onItemLongClick = feedItems
        onItemClick = onClick
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        // 外部宫格(参数)
        val lazyGridScope = p1 as LazyGridItemScope
        // index must lie within that list, or get throws below.
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val bitmask = (p4 as Number).toInt()

        var bitmask2: Int = bitmask
        // The scope is tracked in bits 2 and 4, and the index in bits 16 and 32. A field the
        // caller left empty is filled by comparing the value now.
        if ((bitmask and 0b110) == 0) {
            bitmask2 = bitmask2 or if (composer.changed(lazyGridScope)) 0b100 else 0b010
        }
        if ((bitmask and 0b110000) == 0) {
            bitmask2 = bitmask2 or if (composer.changed(index)) 0b100000 else 0b010000
        }

        // The cell is skipped only when the masked flags equal 0b10010010. For example, 0b10010010
        // skips, while 0b10100010 runs because the index changed.
        if (composer.shouldExecute((bitmask2 and 0b10010011) != 0b10010010, bitmask2 and 0b1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1942245546,
                    bitmask2,
                    -1,
                    "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:576)"
                )
            }

            // 抽取数据
            val f = onItemLongClick.get(index)

            composer.startReplaceGroup(-1318818188)
            // The dispatcher is made only while the slot is empty, so later compositions keep the
            // first instance and do not read onItemClick again.
            var onClick = composer.rememberedValue()
            if (onClick == Composer.Empty) {
                onClick = ActionDispatcher(onItemClick, 4)
                composer.updateRememberedValue(onClick)
            }

            (@Composable { FeedCard(
                f,
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f), // 宽高比
                onClick as (Any?) -> Any?,
            ) } as (Composer, Int) -> Unit)(composer, 0)
            composer.endReplaceGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
