package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

fun LazyGridScope.fanClubItems(
    fanBaseCombos: List<FanBaseCombo>,
    selection: FanBaseCombo?,
    onSelect: (FanBaseCombo) -> Unit,
) {
    // Remember is keyed on item and selection, so each item rebuilds its selected state only
    // when its item or the selection changes.
    items(fanBaseCombos) { item ->
        val selected by remember(item, selection) { derivedStateOf { item == selection } }
        // A click only reports the item; the caller decides the new selection.
        SelectableContainer(
            selected = selected,
            onClick = { onSelect(item) },
            colors = SelectableContainerDefaults.fanClub,
        ) {
            FanBaseComboItem(item)
        }
    }
}
