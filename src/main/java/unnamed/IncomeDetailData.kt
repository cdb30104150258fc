package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * One income record of the guild owner's income page. mapIncomeDetail builds it from a remote
 * record (id, name and its union's value, label and kind); IncomeDetailComponent shows the comment,
 * the value and the three incomes. One class for both shapes, as its callers build and read it.
 */
data class IncomeDetailData(
    val id: Int,
    val name: String,
    val value: String,
    val label: String,
    val kind: Int,
    val luckyGiftIncome: String = "",
    val normalGiftIncome: String = "",
    val guildTotalIncome: String = "",
) {
    val comment: String get() = name
    val valueText: String get() = value
}

/** A remote income record as mapIncomeDetail reads it. */
data class RemoteIncomeSource(val id: Int, val name: String, val union: IncomeUnion)

data class IncomeUnion(val value: String, val label: String, val kind: Int)

/** The value beside the comment on an income record, in the value colour of the items below it. */
@Composable
fun ValueText(text: String, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(color = LocalAppColors.current.valueColor, fontSize = 12.sp, fontWeight = FontWeight.Medium)
    )
}
