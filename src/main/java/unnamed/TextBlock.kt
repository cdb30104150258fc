@file:JvmName("TextBlockKt")

package unnamed

import androidx.compose.foundation.clickable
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
 * A line of texts: the one at [selected] in [primaryStyle], the others in [secondaryStyle], each with
 * [startSpacing] before and [endSpacing] after it. A tap hands on the text's index.
 */
@Composable
@JvmName("TextBlock")
fun TextBlock(
    items: ImmutableList<Any?>,
    selected: Int,
    modifier: Modifier = Modifier,
    primaryStyle: TextStyle = TextStyle.Default,
    secondaryStyle: TextStyle = primaryStyle,
    startSpacing: Dp = 0.dp,
    endSpacing: Dp = 8.dp,
    onClick: (Int) -> Unit,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        items.forEachIndexed { index, item ->
            Text(
                item.toString(),
                Modifier.padding(start = startSpacing, end = endSpacing).clickable { onClick(index) },
                style = if (index == selected) primaryStyle else secondaryStyle,
            )
        }
    }
}
