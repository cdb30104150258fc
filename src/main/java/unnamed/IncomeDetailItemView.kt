/*
 * Renders an income summary from IncomeDetailData as three rows stacked 5dp apart: a comment
 * beside a value text, then lucky-gift and normal-gift income side by side, then guild total
 * income alone. IncomeDetailComponent decides the layout and hands each labelled figure to
 * IncomeDetailItem, which prints the title with a full-width colon appended and then the value,
 * both at 12sp, with colours read from LocalAppColors. Values arrive as preformatted strings, so
 * no number formatting happens here.
 */
@file:JvmName("IncomeDetailItemView")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
// 主要内容区组件 - 收益详情
fun IncomeDetailComponent(
    data: IncomeDetailData,
    modifier: Modifier = Modifier
) {
    // The three rows are 5dp apart. The modifier parameter is applied to this Column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 第1行：评论 + 数值文字
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommentTextRow(
                data.comment
            )
            // ValueText gets no weight, so it takes only the width it measures and sits right
            // after the comment with the row's 4dp gap.
            ValueText(
                text = data.valueText,
                modifier = Modifier
            )
        }


        // 第2行：幸运礼物收益 + 普通礼物收益
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Equal weights split row 2 into two halves, so each figure starts at the same
            // horizontal position regardless of its text length.
            IncomeDetailItem(
                title = "幸运礼物收益",
                value = data.luckyGiftIncome,
                modifier = Modifier.weight(1.0f)
            )
            IncomeDetailItem(
                title = "普通礼物收益",
                value = data.normalGiftIncome,
                modifier = Modifier.weight(1.0f)
            )
        }


        // 第3行：公会总收益 + 空白区
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The guild item takes weight 1 and the Spacer takes the other weight 1, so the item
            // fills only the left half and lines up under the lucky-gift column above.
            IncomeDetailItem(
                title = "公会总收益",
                value = data.guildTotalIncome,
                modifier = Modifier.weight(1.0f)
            )
            Spacer(modifier = Modifier.weight(1.0f))
        }
    }
}

// 基础收益详情项组件
@Composable
fun IncomeDetailItem(
    title: String,
    value: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied to this Row, so the weight passed in from the parent row
    // sizes the whole title-plus-value pair; title and value differ only in colour and weight
    // (Normal versus Medium).
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 标题
        Text(
            text = "$title：",
            style = TextStyle(
                color = LocalAppColors.current.labelColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
        )

        // 数值
        Text(
            text = value,
            style = TextStyle(
                color = LocalAppColors.current.valueColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        )
    }
}
