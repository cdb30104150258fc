/*
 * Draws a horizontally scrolling row of tab titles, each tap reporting its list position to
 * onClick through throttleClick. The selection lives with the caller: this keeps only the scroll
 * offset, so the highlight moves only when the caller passes back a new index.
 */
package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A scrolling row of tab titles; the one at [index] takes [selectedTextStyle], and a tap reports its position. */
@Composable
fun TabLabel(
    text: List<String>,
    index: Int,
    modifier: Modifier,
    selectedTextStyle: TextStyle,
    unselectedTextStyle: TextStyle,
    onClick: (Int) -> Unit,
) {
    // The scroll state is remembered here, so the row keeps its offset across recompositions.
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An index outside the list, such as -1, leaves every title in unselectedTextStyle.
        text.forEachIndexed { i, title ->
            AppText(
                title,
                modifier = Modifier.padding(vertical = 8.dp).throttleClick { onClick(i) },
                style = if (i == index) selectedTextStyle else unselectedTextStyle,
            )
        }
    }
}
