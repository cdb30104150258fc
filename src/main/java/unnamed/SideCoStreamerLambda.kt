package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.obnolia.app.R

/**
 * This builds a row holding an indicator image followed by a fixed-width vertical list of the
 * gifts.
 */
class SideCoStreamerLambda(
    val gifts: ItemList,
    val title: String,
    val isLoading: Boolean,
    val onItemClick: (Any?) -> Any?,
    val onItemLongClick: (Any?) -> Any?,
) : ContentFunction3 {

    override fun invoke(
        parent: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {

        // 解析参数
        val parent = parent as AnimatedVisibilityScope
        val c = p2 as Composer
        val I = p3 as Int

        // Only bit 4 and force bit 0 are examined, and the visibility scope is never compared. The
        // body is skipped when bit 4 alone is set.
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
            val companion = Modifier
            val arrangement = Arrangement
            val policy = rowMeasurePolicy(arrangement.Start, Alignment.Top, c, 0)
            val hashCode = c.compositeKeyHashCode.hashCode()
            val localMap = c.currentCompositionLocalMap
            val modifier = c.materializeModifier(companion)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            if (c.applier == null) {
                invalidApplier()
            }
            // The row node is created on first insertion and reused on later passes. The endNode
            // call closes it after both children.
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(constructor)
            } else {
                c.useNode()
            }
            val nodeComposer = c
            applyMeasurePolicy(nodeCompanion, nodeComposer, policy, nodeComposer, localMap)
            Updater<ComposeUiNode>(nodeComposer).set(
                modifier,
                keyHashSetter(nodeCompanion, nodeComposer, hashCode, nodeComposer)
            )

            Image2(
                R.drawable.costream_ic_indicator,
                companion.padding(top = 200.dp),
                null,
                null,
                null,
                0f,
                null,
                c,
                48,
                124
            )

            val modifier1 = companion
                .background(Color(4281806377L))
                .width(100.dp)
                .fillMaxHeight()
                .statusBarsPadding()
                .navigationBarsPadding()
            val vertical = arrangement.spacedBy(1.dp)
            val values = PaddingValues(vertical = 20.dp)
            // A non-short-circuit or is used so that all five changed() calls run on every pass,
            // which keeps slot positions fixed. A change in any of the five rebuilds the list
            // content.
            val changed = c.changed(gifts)
            val changedTitle = changed or c.changed(title)
            val changedLoading = changedTitle or c.changed(isLoading)
            val changedClick = changedLoading or c.changed(onItemClick)
            val changedAny = changedClick or c.changed(onItemLongClick)
            var content = c.rememberedValue()
            if (changedAny || content == Composer.Empty) {
                val listContent = ListContentLambda(gifts, title, isLoading, onItemClick, onItemLongClick, 5)
                c.updateRememberedValue(listContent)
                content = listContent
            }

            // 24960 marks contentPadding and the arrangement as static. The default mask 490 flags
            // positions 1, 3, 5, 6, 7 and 8, so the null and false arguments there fall back to
            // LazyColumn's defaults; for example, user scrolling stays enabled.
            LazyColumn(
                modifier1,
                null,
                values,
                false,
                vertical,
                null,
                null,
                false,
                null,
                content as (Any?) -> Any?,
                c,
                24960,
                490
            )
            c.endNode()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
