/*
 * Renders one lazy-list row. It is called for each index with the item scope, the index, the
 * Composer and change flags, and it draws the LazyItem at that index through
 * LazyItemViews.LazyItemRow. The body and footer functions are wrapped in two remembered
 * ItemLambda values. The change flags decide whether the whole row may be skipped.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

/**
 * LazyList の items で各 [LazyItem] を描画するコンテンツ。
 */
class LazyItemsContent3(
    val items: List<*>,
    val itemBody: Function1<*, *>,
    val itemFooter: Function1<*, *>,
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        var dirty = changed
        // If the caller left the scope bits (mask 6) unset, this stores 4 when the scope changed
        // and 2 when it did not; mask 48 with 32 or 16 does the same for the index.
        if ((changed and 6) == 0) {
            dirty = changed or if (composer.changed(scope)) 4 else 2
        }

        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }

        // Skipping is allowed only when dirty masked with 147 equals 146. With changed = 0 and
        // nothing changed, dirty is 2 | 16 = 18, and 18 and 147 is 18, so the row still runs.
        if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    802480018,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }

            val item = this.items.get(index) as LazyItem
            composer.startReplaceGroup(1146298382)
            val modifier = Modifier.fillMaxSize()
            val body = this.itemBody
            var invalid = composer.changed(body)
            val footer = this.itemFooter
            invalid = invalid or composer.changed(footer)
            // The two rememberedValue reads take consecutive slots in call order. The first and
            // second lambdas must keep this order to get their own cached values back, and each is
            // rebuilt when body or footer changes.
            var firstLambda = composer.rememberedValue()
            if (invalid || firstLambda == Composer.Empty) {
                firstLambda = ItemLambda(body, footer, 0)
                composer.updateRememberedValue(firstLambda)
            }

            val secondInvalid = composer.changed(body) or composer.changed(footer)
            var secondLambda = composer.rememberedValue()
            if (secondInvalid || secondLambda == Composer.Empty) {
                secondLambda = ItemLambda(body, footer, 1)
                composer.updateRememberedValue(secondLambda)
            }

            LazyItemViews.LazyItemRow(
                item,
                modifier,
                firstLambda as (Any?, Any?) -> Any?,
                secondLambda as (Any?, Any?) -> Any?,
                composer,
                48
            )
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
