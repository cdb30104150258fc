/*
 * Supplies the content for each index of a lazy list. Each call looks up the item at that index
 * and emits one Box-style layout node, fixed at 40 dp with top-start alignment. It fills that node
 * with a category card or a menu entry card, depending on the item's type. onItemClick goes only
 * to the category card and onItemMenu only to the menu entry card. Calls keep the composer's group
 * order: the outer replace group opens, the node starts, the card's own group opens and closes,
 * then the node and the outer group end in reverse.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

class IndexedItemContent2(
    private val items: List<Identifiable>,
    private val onItemClick: (Any) -> Unit,
    private val onItemMenu: (Any) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        // The incoming flags are copied so this call can add its own change bits: bits 1–2
        // describe scope and bits 4–5 describe index.
        @Suppress("NAME_SHADOWING") var `$changed` = `$changed`
        // When the caller left a parameter's bits at zero, the composer compares it with its
        // stored value; for example an unchanged scope adds 0b0010 and a changed one adds 0b0100.
        if (((`$changed` and 0b0110) == 0)) `$changed` =
            `$changed` or (if (`$composer`.changed(scope)) 0b0100 else 0b0010)
        if (((`$changed` and 0b00110000) == 0)) `$changed` =
            `$changed` or (if (`$composer`.changed(index)) 0b00100000 else 0b00010000)
        // The body runs unless the masked bits say nothing changed; otherwise skipToGroupEnd keeps
        // the previous output of the whole group.
        if (`$composer`.shouldExecute((`$changed` and 0b10010011) != 0b10010010, `$changed` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996,
                    `$changed`,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            // Throws IndexOutOfBoundsException if index lies outside items.
            val item = items[index]
            `$composer`.startReplaceGroup(-914018862)
            val size = Dp(40f)
            // The size modifier is resolved by materialize below, against the current composition
            // locals.
            val modifier = Modifier.composed {
                Modifier.size(size)
            }
            // Box layout node with top-start alignment
            val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val hashCode = `$composer`.compositeKeyHashCode.hashCode()
            val localMap = `$composer`.currentCompositionLocalMap
            val materialized = `$composer`.materialize(modifier)
            val constructor = ComposeUiNode.Constructor
            if (`$composer`.applier !is Applier<*>) {
                invalidApplier()
            }
            `$composer`.startReusableNode()
            // On first composition a new node is created; on recomposition the existing node is
            // reused in place.
            if (`$composer`.inserting) {
                `$composer`.createNode(constructor)
            } else {
                `$composer`.useNode()
            }
            // Each set writes its value to the node when the node is new or the value differs from
            // the last one, so the measure policy, locals, key hash and modifier stay current.
            val updater = Updater<ComposeUiNode>(`$composer`)
            updater.set(policy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            updater.set(hashCode, ComposeUiNode.SetCompositeKeyHash)
            updater.set(materialized, ComposeUiNode.SetModifier)

            // 显示每个格子
            when (item) {
                is Category -> {
                    `$composer`.startReplaceGroup(-516882161)
                    CategoryCard(item.data, onItemClick, `$composer`, 0)
                    `$composer`.endReplaceGroup()
                }

                is MenuEntry -> {
                    `$composer`.startReplaceGroup(-516585429)
                    MenuEntryCard(item.data, onItemMenu, null, `$composer`, 0)
                    `$composer`.endReplaceGroup()
                }

                else -> {
                    // Any other Identifiable type closes an empty group, keeping the group
                    // structure balanced, and then fails with NoWhenBranchMatchedException.
                    `$composer`.startReplaceGroup(1230250561)
                    `$composer`.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
            }
            // Closes the node, then the outer group, in reverse of the order they were opened.
            `$composer`.endNode()
            `$composer`.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
