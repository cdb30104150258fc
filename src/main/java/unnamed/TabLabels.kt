@file:JvmName("TabLabels")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

/**
 * A row of tab labels, [separator] between two; the one at [selectedIndex] in [selectedTextStyle], the others in
 * [textStyle], each [padding] wide on its sides and [spacing] apart. A tap hands on the label's index.
 */
@Composable
@JvmName("tabLabel")
fun tabLabel(
    items: ImmutableList<Any?>,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    separator: @Composable () -> Unit = {},
    textStyle: TextStyle = TextStyle.Default,
    selectedTextStyle: TextStyle = textStyle,
    spacing: Dp = 8.dp,
    padding: Dp = 4.dp,
    onSelect: (Int) -> Unit,
) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing), verticalAlignment = Alignment.CenterVertically) {
        items.forEachIndexed { index, item ->
            if (index > 0) separator()
            Text(
                item.toString(),
                Modifier.clickable { onSelect(index) }.padding(horizontal = padding),
                style = if (index == selectedIndex) selectedTextStyle else textStyle,
            )
        }
    }
}
