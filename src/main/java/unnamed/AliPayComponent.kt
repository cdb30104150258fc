package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** An Alipay account that money is drawn to: its account and the holder's name. */
data class AliPayInfo(val account: String, val name: String)

/** An Alipay account's row, framed while [selected]; a tap hands [info] to [onClick]. */
@Composable
fun AliPayComponent(selected: Boolean, info: AliPayInfo, modifier: Modifier, onClick: (AliPayInfo) -> Unit) {
    Column(
        modifier.fillMaxWidth()
            .border(1.dp, if (selected) LocalAppColors.current.primary else Color.Transparent, LocalAppShapes.current.largeRound)
            .clickable { onClick(info) }.padding(12.dp),
    ) {
        AppText("支付宝 " + info.account)
        AppText(info.name, style = TextStyle(color = Color.Gray, fontSize = 12.sp))
    }
}
