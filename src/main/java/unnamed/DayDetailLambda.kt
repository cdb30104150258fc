/*
 * Lays out the day detail screen as a white card filling the padded screen area. The card holds a
 * disabled summary of the DaySumRecord, a divider, and the DayDetail content, which takes the
 * remaining height. The Card supplies the ColumnScope that DayDetailCardContent needs for weight.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun DayDetailScreenContent(
    paddingValues: PaddingValues,
    style: DaySumRecord,
    position: DayDetail,
    animation: (Any?) -> Any?,
) {
    // Three paddings stack: the scaffold insets, then 12dp on every side, then 20dp more at the
    // bottom, for a bottom gap of 32dp beyond the insets.
    Card(
        modifier = Modifier
            .padding(paddingValues)
            .padding(Dp(12.0f))
            .padding(bottom = Dp(20.0f))
            .fillMaxSize(),
        shape = LocalAppShapes.current.medium,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = Dp(2.0f)),
    ) {
        DayDetailCardContent(style, position, animation)
    }
}

@Composable
fun ColumnScope.DayDetailCardContent(
    style: DaySumRecord,
    position: DayDetail,
    animation: (Any?) -> Any?,
) {
    DaySumRecordComponent(
        record = style,
        enabled = false,
    )
    HorizontalDivider()
    // weight(1f) gives this content all the height left after the summary and divider.
    DayDetailContent(
        position,
        Modifier.fillMaxWidth().weight(1.0f),
        animation,
    )
}
