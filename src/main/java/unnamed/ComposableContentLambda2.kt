/*
 * Holds an item, a callback and a mode, and when invoked renders the composable the mode selects,
 * giving it the item and the callback. Modes above 7, including the 8 set by the secondary
 * constructor, render TvComponent with value in a full-width, 40dp white strip.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ComposableContentLambda2(
    private val item: ItemList,
    private val content: (String) -> Unit,
    private val value: Int,
    private val mode: Byte
) {
    /**
     * The callback is stored as a String callback but cast to account-taking types for modes 0 and
     * 1; the casts are unchecked, so the types are not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        when (mode.toInt()) {
            // Kinds 0 and 1 hand the account sheets their pick callback: it takes the account picked.
            0 -> AccountsDialogScreen(item, content as (AccountItem) -> Unit)
            1 -> AccountsDialog(item, content as (AccountItem?) -> Unit)
            // Modes 2 through 7 pass the callback on unchanged as a String callback.
            2 -> ListItemAction(
                item = item,
                content = content
            )
            3 -> ListItemDetail(
                item = item,
                content = content
            )
            4 -> SectionHeader(
                item = item,
                content = content
            )
            5 -> SectionFooter(
                item = item,
                content = content
            )
            6 -> SectionBody(
                item = item,
                content = content
            )
            7 -> myPropertyListView(
                item = item,
                content = content
            )
            else -> {
                // The modifier is built first and handed in through let, so the width, height and
                // white background apply to TvComponent.
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(
                        color = Color(0xFFFFFFFF)
                    )
                    .let {
                        TvComponent(
                            value,
                            item = item,
                            modifier = it,
                            content = content
                        )
                    }
            }
        }
    }

    /**
     * Fixes mode at 8, which lands in the else branch, the only place value is used.
     */
    constructor(value: Int, item: ItemList, content: (String) -> Unit) : this(item, content, value, 8)
}
