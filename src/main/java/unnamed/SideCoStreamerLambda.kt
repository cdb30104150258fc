/*
 * Draws a side panel inside an animated visibility scope: an indicator image, then a fixed-width
 * lazy column whose content is built from the five constructor values. The panel is skipped when
 * the incoming flags mark it unchanged.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obnolia.app.R

class SideCoStreamerLambda(
    val gifts: ItemList,
    val title: String,
    val isLoading: Boolean,
    val onItemClick: (Any?) -> Any?,
    val onItemLongClick: (Any?) -> Any?,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(
        parent: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {

        // 解析参数
        val parent = parent as AnimatedVisibilityScope
        // The scope argument is cast but never compared, so only the flags passed in decide
        // whether the body runs.
        val c = p2 as Composer
        val I = p3 as Int

        // Bits 1 and 16 are kept, and the body is skipped only when 16 is set and 1 is clear. For
        // example, 0x10 skips and 0x11 runs.
        if (c.shouldExecute((I and 0b0001_0001) != 0b0001_0000, I and 0b0001)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1138336120,
                    I,
                    -1,
                    "live.extension.co_streaming.components.SideCoStreamerContent.<anonymous> (SideCoStreamersList.kt:43)"
                )
            }

            // 横向布局：指示图标 + 侧边列表
            (@Composable {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // The indicator sits 200dp below the top of the row, next to the list column.
                    AppImage(R.drawable.costream_ic_indicator, Modifier.padding(top = 200.dp))
                    // The background comes before the inset paddings, so its color also fills the
                    // status and navigation bar areas while the items start inside them. The
                    // column is 100dp wide and as tall as the row allows.
                    val modifier1 = Modifier
                        .background(Color(4281806377L))
                        .width(100.dp)
                        .fillMaxHeight()
                        .statusBarsPadding()
                        .navigationBarsPadding()
                    // A change in any of the five rebuilds the list content.
                    val content = remember(gifts, title, isLoading, onItemClick, onItemLongClick) {
                        ListContentLambda(gifts, title, isLoading, onItemClick, onItemLongClick, 5)
                    }
                    // 20dp of space pads the top and bottom of the list, and items are 1dp apart.
                    LazyColumn(
                        modifier1,
                        contentPadding = PaddingValues(vertical = 20.dp),
                        verticalArrangement = Arrangement.spacedBy(1.dp),
                        content = content,
                    )
                }
            } as (Composer, Int) -> Unit)(c, 0)

            // Closes the trace opened above, under the same condition.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
