/*
 * Renders paged withdrawal records as cards in a lazy list. WithdrawRecordList collects a
 * PagingFlowWrapper's flow and hands each loaded DrawbackRecord to DrawbackRecordComponent. Each
 * card has a header row with an icon, a copyable label and a status, then the amount, fee, date
 * and actual credited amount. WithDrawStatusUiView maps an integer status to a label and colour.
 * RemarkText reads the same status to decide whether a red remark footer appears.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems

@Composable
fun DrawbackRecordComponent(
    record: DrawbackRecord,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Row (
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ){
            AppIcon(resId = record.iconRes)
            CopyContainer(
                modifier = Modifier, text = remember(record) { DrawbackRecordCopyAction(record) },
                content = { DrawbackRecordCopyLabel(record = record) }
            )
            // The weighted spacer takes up all leftover width, which pushes the status label to
            // the row's end edge.
            Spacer(modifier = Modifier.weight(1f))
            WithDrawStatusUiView(status = record.status)
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = "结算金额: ${record.amount}", style = TextStyle(color = LocalAppColors.current.secondaryText, fontSize = 12.sp))
            Text(text = "手续费: ${record.fee}", style = TextStyle(color = LocalAppColors.current.secondaryText, fontSize = 12.sp))
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // SpaceBetween places the date at the start edge and the credited amount at the end
            // edge, aligned on their bottoms.
            Text(text = record.date, style = TextStyle(color = Color(0xFF78849E), fontSize = 12.sp))
            Text(
                text = buildAnnotatedString {
                    append("实际到账:")
                    // Only the currency-prefixed amount gets the larger 16sp size and accent
                    // colour; the leading label keeps the outer 12sp black style.
                    withStyle(SpanStyle(fontSize = 16.sp, color = Color(0xFFEA5CE6))){
                        append("¥${record.actualAmount}")
                    }
                },
                style = TextStyle(color = Color.Black, fontSize = 12.sp)
            )
        }
        RemarkText(
            record.remark,
            status = record.status
        )
    }
}

@Composable
fun WithdrawRecordList(
    flow: PagingFlowWrapper<DrawbackRecord>,
    modifier: Modifier
){
    // Indexing into these items below also tells Paging which positions are visible, which is how
    // further pages get loaded as the list scrolls.
    val pagingList = flow.flow.collectAsLazyPagingItems<DrawbackRecord>()
    LazyColumn(
        modifier = modifier
    ) {
        // An index whose item has not loaded yet gives null, and that slot draws nothing until the
        // data arrives.
        items(count = pagingList.itemCount) { index ->
            pagingList[index]?.let { item -> DrawbackRecordComponent(record = item) }
        }
    }
}

@Composable
fun WithDrawStatusUiView(
    modifier: Modifier = Modifier,
    status: Int
){
    // Codes 5 to 8, and any other code not listed, fall to the grey "unknown" label.
    val (label, color) = when(status){
        0->"待审核" to Color(0xFFEFB748)
        1->"审核通过" to Color(0xFF539D54)
        2->"审核未通过" to Color(0xFFD54F3E)
        3->"打款成功" to Color(0xFF539D54)
        4->"打款失败" to Color(0xFFD54F3E)
        9->"取消" to Color.LightGray
        else -> "未知状态" to Color.LightGray
    }
    Text(
        text = label,
        modifier = modifier,
        style = TextStyle(color = color, fontSize = 14.sp)
    )

}

@Composable
fun RemarkText(
    remark: String,
    status: Int
){
    when(status){
        // The remark appears only for status 2, 4 or 9, which are the not-approved, payment-failed
        // and cancelled labels; every other status renders nothing here.
        2,4,9 -> {
            Column (
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                HorizontalDivider(thickness = 0.2.dp)
                Box (
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(6.dp),
                    contentAlignment = Alignment.TopStart
                ){
                    Text(
                        text = "备注：${remark.ifEmpty { "未填写备注" }}",
                        style = TextStyle(color = Color(0xFFD54F3E), fontSize = 12.sp)
                    )
                }
            }
        }
    }
}
