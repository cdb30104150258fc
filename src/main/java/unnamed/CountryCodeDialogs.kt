/*
 * Builds a modal bottom sheet for picking a country calling code. CountryCodeSelector wraps
 * CountryCodeSelectorScreen in AppBottomSheet, and the screen stacks a title above a scrolling
 * list of CountryCodeComponent rows. All three pass down the same onSelect callback. Tapping a row
 * reports that row's item, while dismissing the sheet reports null, so callers must handle both.
 * toCountryCode converts a CountryCodeData into the item type the list shows.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun CountryCodeComponent(
    item: CountryCodeItem,
    modifier: Modifier = Modifier,
    onSelect: (CountryCodeItem?) -> Unit
) {
    Surface(
        onClick = remember(item, onSelect) {
            {
                onSelect(item)
            }
        },
        color = Color.Transparent
    ) {
        // The padding sits inside the clickable Surface, so the whole padded area of the row
        // responds to taps, not just the text.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 10.dp)
                .padding(10.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                AppText(
                    item.name,
                    style =
                        MaterialTheme.typography.bodyLarge.copy(
                        fontWeight = FontWeight.Medium
                    )
                )
                Spacer(Modifier.width(4.dp))
                // The code is drawn beside the name in a smaller style, dimmed to 70% black.
                AppText(
                    text = item.code,
                    style = MaterialTheme.typography.bodyMedium,
                    color = Color.Black.copy(alpha = 0.7f)
                )
            }
        }
    }
}
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CountryCodeSelector(
    item: CountryCodeItem,
    items: CountryCodeList,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onSelect: (CountryCodeItem?) -> Unit
) {

    // With no drag handle and zero window insets, the sheet's content gets no extra space for a
    // handle or system bars.
    AppBottomSheet(
        // Dismissing the sheet reports no selection
        onDismiss = { onSelect(null) }, state = state,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        content =
            {
                CountryCodeSelectorScreen(
                    item = item,
                    items = items,
                    modifier = Modifier,
                    onSelect
                )
            }
    )
}
@Composable
fun CountryCodeSelectorScreen(
    item: CountryCodeItem,
    items: CountryCodeList,
    modifier: Modifier,
    onSelect: (CountryCodeItem?) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetTitle(title = "手机号码归属地")
        // The weight of 1f gives the list the height left over after the title, so the list
        // scrolls inside the sheet.
        LocalListScreen(
            onSelect = onSelect, items = items,
            modifier = Modifier.weight(1f)
        )
    }
}

@Composable
fun LocalListScreen(
    items: CountryCodeList,
    modifier: Modifier,
    onSelect: (CountryCodeItem?) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        content = {
            items(items, key = { it.name }) {
                CountryCodeComponent(item = it, onSelect = onSelect)
            }

        })
}
/**
 * Passes code and then name, by position, into a new CountryCodeItem.
 */
fun CountryCodeData.toCountryCode() = CountryCodeItem(code, name)
