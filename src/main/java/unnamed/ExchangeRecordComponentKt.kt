/*
 * Shows a paged list of exchange records. ExchangeRecordList collects the view model's paging flow
 * into lazy items and passes each loaded record to ExchangeRecordComponent. That component draws
 * one 68dp row with the title and subtitle on the left and the credited amount on the right.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems

@Composable
fun ExchangeRecordList(viewModel: ExchangeRecordViewModel, modifier: Modifier) {
    val lazyItems = viewModel.flow.collectAsLazyPagingItems()
    LazyColumn(modifier, content = {
        items(lazyItems.itemCount) { index ->
            lazyItems[index]?.let { item ->
                ExchangeRecordComponent(item)
            }
        }
    })
}

@Composable
fun ExchangeRecordComponent(item: UiExchangeRecord) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(68.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left over after the amount text, so the
        // amount stays fully visible at the right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            AppText(
                text = item.title,
                style = TextStyle(color = LocalAppColors.current.textPrimary, fontSize = 14.sp)
            )
            AppText(
                text = item.subtitle,
                style = TextStyle(color = Color(0xFF78849E), fontSize = 12.sp)
            )
        }
        // The amount is prefixed with "+ " and followed by a fixed unit label, so an amount of 50
        // renders as "+ 50" plus that label.
        AppText(
            text = "+ ${item.amount} 钻石",
            style = TextStyle(color = LocalAppColors.current.accent, fontSize = 15.sp)
        )
    }
}
