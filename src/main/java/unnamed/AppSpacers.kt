/*
 * WeightSpacer fills the leftover row space by weight, while FixedSpacer takes a fixed square
 * size.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// 辅助函数
@Composable
fun androidx.compose.foundation.layout.RowScope.WeightSpacer() {
    Spacer(modifier = Modifier.weight(1f))
}

@Composable
fun FixedSpacer(size: androidx.compose.ui.unit.Dp) {
    // size sets both width and height, so this spacer works in rows and columns alike.
    Spacer(modifier = Modifier.size(size))
}
