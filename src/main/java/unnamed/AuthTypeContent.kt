/*
 * Renders authentication types in one of two layouts fixed when the object is built: a single
 * AuthTypeItem filling the width, or a padded, evenly spaced LazyRow whose content comes from
 * ListContentBlock. The two public constructors differ only in argument order, and that order
 * alone chooses the layout.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AuthTypeContent private constructor(
    // 0 draws a single list item, 1 draws the horizontal list of types
    private val mode: Byte,
    private val selectedType: AddressItem,
    private val types: ItemList,
    private val onClick: (Int) -> Unit,
) {
    /**
     * Putting selectedType first selects mode 0.
     */
    constructor(selectedType: AddressItem, types: ItemList, onClick: (Int) -> Unit) :
        this(0, selectedType, types, onClick)

    /**
     * Putting types first selects mode 1.
     */
    constructor(types: ItemList, selectedType: AddressItem, onClick: (Int) -> Unit) :
        this(1, selectedType, types, onClick)

    @Composable
    operator fun invoke(scope: Any?) {
        when (mode.toInt()) {
            0 -> AuthTypeItem(selectedType, types, Modifier.fillMaxWidth(), onClick)
            else -> {
                // Keyed on all three inputs, so the row content is rebuilt whenever any of them
                // changes, including when a new onClick instance is passed.
                val content = remember(types, selectedType, onClick) {
                    ListContentBlock(types, selectedType, onClick, false, 5)
                }
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    content = content,
                )
            }
        }
    }
}
