/*
 * Renders coin-and-price options as selectable cards in a lazy grid. addChargeItems adds one cell
 * per ItemList entry, casts each entry to ChargeItemData and passes ChargeItemComponent a click
 * lambda bound to that item. Selection is not stored here: a card shows as selected when its coin
 * equals defaultCoin, so the caller must update defaultCoin after onItemClick to move the
 * highlight.
 */
@file:JvmName("ChargeItemComponentKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fully controlled card: selected comes from the caller and onItemClick fires on any select
 * change; a null item still draws an empty padded card.
 */
@Composable
fun ChargeItemComponent(
    selected: Boolean,
    item: ChargeItemData?,
    modifier: Modifier,
    onItemClick: () -> Unit,
) {
    SelectableContainer(
        modifier = modifier.fillMaxWidth(),
        state = selected,
        onSelectChange = onItemClick,
        colors = SelectableContainerDefaults.colors()
    ) {
        Column(modifier = Modifier.padding(vertical = 24.dp, horizontal = 24.dp)) {
            item?.let {
                Text(
                    text = item.coin.toString(),
                    style = MaterialTheme.typography.headlineSmall,
                    color = AppTextColor,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = 0.dp)
                )
                Text(
                    text = item.price,
                    style = MaterialTheme.typography.bodyMedium,
                    color = AppTextHintColor,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 0.dp, start = 8.dp, end = 8.dp, bottom = 0.dp)
                )
            }
        }
    }
}

/**
 * Entries must be ChargeItemData or null, because any other type throws on the cast. A null entry
 * uses its index as key and draws nothing. Every cell shares contentType 0, so all cells reuse one
 * pool. If two items have a coin equal to defaultCoin, both show as selected.
 */
fun LazyGridScope.addChargeItems(
    defaultCoin: Int?,
    items: ItemList,
    onItemClick: (ChargeItemData) -> Unit,
) {
    // Each key is the item's id (a key Android can save), and keys must be unique within the grid.
    // Two items with the same id would throw.
    items(
        items.size,
        key = {
            (items[it] as ChargeItemData?)?.id ?: it
        },
        contentType = {
            0
        },
    ) {
        (items[it] as ChargeItemData?)?.let { it1 ->
            ChargeItemComponent(
                selected = it1.coin == defaultCoin,
                item = it1,
                modifier = Modifier,
                onItemClick = { onItemClick(it1) }
            )
        }
    }
}
