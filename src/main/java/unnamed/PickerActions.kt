/*
 * Draws a full-width row with two text buttons, 取消 at the start and 确定 at the end, separated by a
 * thin vertical divider. Each button calls one of the two supplied lambdas.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PickerActions(
    actionFirst: () -> Unit,
    actionSecond: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both buttons have weight 1f, so they share the width left after the divider equally.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The start button runs the second action, the end button the first.
        TextButton(
            onClick = actionSecond,
            modifier = Modifier.weight(1f),
        ) {
            Text("取消")
        }
        // The 30 dp height keeps the divider shorter than the row's buttons. A 0.2 dp thickness is
        // under one pixel on common densities, for example 0.6 px at density 3.
        VerticalDivider(
            modifier = Modifier.height(30.dp),
            thickness = 0.2f.dp,
        )
        TextButton(
            onClick = actionFirst,
            modifier = Modifier.weight(1f),
        ) {
            Text("确定")
        }
    }
}
