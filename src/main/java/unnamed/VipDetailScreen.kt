/*
 * Renders a VIP earnings detail screen. VipDetailScreen collects the view model's state,
 * lifecycle-aware, and hands it with the scaffold padding to VipDetailDialogScreen. That
 * composable shows a header and a weighted lazy list with one row per entry: title and time on the
 * left, and the coin-prefixed formatted amount on the right. VipTopSection separately shows a
 * total amount above a label.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obnolia.app.R

@Composable
fun VipTopSection(amount: String, modifier: Modifier = Modifier) {
    // Children are centred horizontally and kept 2dp apart, which stacks the amount directly above
    // its label.
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        Text(
            text = amount,
            style = TextStyle(
                color = Color(0xFFFF587C),
                fontSize = 24.sp
            )
        )
        // The label embeds the coin-unit string resource inside full-width parentheses, so the
        // unit follows the app's localized resource.
        Text(
            text = "今日会员总收益（${stringResource(R.string.out_app_coin)}）",
            style = TextStyle(
                color =  LocalAppColors.current.secondary,
                fontSize = 12.sp
            )
        )
    }
}
@Composable
fun VipDetailDialogScreen(
    state: VipDetailState
,modifier: Modifier) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
        HeaderText(text = "会员收益详情")
        // weight(1f) gives the list all the height left under the header, so it scrolls inside the
        // column. This depends on the caller's modifier giving the column a bounded height.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentPadding = PaddingValues(12.dp),
            content = {
                items(state.vipDetailList.size){index ->
                    val item = state.vipDetailList[index]
                    // SpaceBetween pushes the title/time column to the left edge and the amount to
                    // the right edge, inside the 32dp horizontal inset.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text(
                                text = item.title,
                                style = MaterialTheme.typography.titleMedium.copy(fontSize = 14.sp)
                            )
                            Text(
                                text = item.time,
                                style = MaterialTheme.typography.titleMedium.copy(fontSize = 12.sp, color = colorResource(R.color.textGray))
                            )
                        }

                        // The coin-unit string comes first, then the amount as formatted by
                        // toFormatYuan.
                        Text(
                            text = "${stringResource(R.string.out_app_coin)}${item.amount.toFormatYuan()}",
                            style = TextStyle(
                                color = Color(0xFFFFC90C),
                                fontSize = 16.sp
                            )
                        )
                    }
                }
            })
    }

}
@Composable
fun VipDetailScreen(viewModel: VipDetailViewModel, navigationIcon: () -> Unit) {
    // The delegate unwraps the collected State, so every new uiState emission recomposes the
    // screen. Collection stops while the lifecycle is below STARTED.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // The scaffold passes its inner padding values, named modifier here, and these become
    // Modifier.padding on the content column.
    titledAppScaffold(
        title = "会员收益详情",
        navigationIcon = navigationIcon,
    ) { modifier ->
        VipDetailDialogScreen(state,Modifier.padding(modifier))
    }
}
