package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.RadioButton
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.toClipEntry
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.obnolia.app.R
import kotlinx.collections.immutable.ImmutableList

/** A drawable resource as an image, as the balance pills and copy buttons draw it. */
@Composable
fun DrawableImage(
    @DrawableRes resId: Int = 0,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null,
    contentDescription: String? = null,
    dr: Int = resId,
) = Image(painterResource(dr), contentDescription, modifier, contentScale = contentScale, colorFilter = colorFilter)

/** The income page's tabs: live income, invites and scouting, each drawn with its button image. */
enum class IncomeTab(@DrawableRes val image: Int) : IncomeUiAction {
    LIVE(R.drawable.account_income_bg_btn_live), INVITE(R.drawable.account_income_bg_btn_invite), SCOUT(R.drawable.account_income_bg_btn_scout)
}

/** Puts what [text] gives on the clipboard and, if [toast], says so. */
suspend fun copyToClipboard(context: Context, clipboard: Clipboard, text: () -> Any?, toast: Boolean) {
    clipboard.setClipEntry(ClipData.newPlainText(context.packageName, text().toString()).toClipEntry())
    if (toast) ToastPresenter.show("已复制")
}

/** Puts [text] on the app's clipboard and says so. */
fun copyToClipboard(text: String) {
    val app = ToastPresenter.app ?: return
    (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(app.packageName, text))
    ToastPresenter.show("已复制")
}

/** What an agreement row hands on: its check box's new state, or the link tapped. */
typealias AgreementAction = Function1<Any?, Any?>

/** A check box with [label]; the parts of it named in [linkText] (title to link) open their link. */
@Composable
fun AgreementCheckbox(
    checked: Boolean,
    label: String,
    linkText: ImmutableList<Pair<String, String>>,
    modifier: Modifier,
    linkColor: Color,
    checkedChange: AgreementAction,
    onLinkClick: AgreementAction,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = { checkedChange(it) })
        var rest = label
        for ((title, link) in linkText) {
            val at = rest.indexOf(title).takeIf { it >= 0 } ?: continue
            AppText(rest.substring(0, at), style = TextStyle(fontSize = 12.sp))
            AppText(title, modifier = Modifier.clickable { onLinkClick(link) }, style = TextStyle(color = linkColor, fontSize = 12.sp))
            rest = rest.substring(at + title.length)
        }
        AppText(rest, style = TextStyle(fontSize = 12.sp))
    }
}

/** The charge page's payment rows (WeChat, Alipay, Douyin), [selected] checked; a tap hands its method to [onClick]. */
fun LazyGridScope.addPaymentMethodItems(selected: PaymentMethod, onClick: (PaymentMethod) -> Unit) {
    val methods = listOf(PaymentMethod.WECHAT to "微信支付", PaymentMethod.ALI to "支付宝", PaymentMethod.DOUYIN to "抖音支付")
    items(methods.size, key = { methods[it].first }, span = { GridItemSpan(maxLineSpan) }, contentType = { "PaymentMethod" }) { index ->
        val (method, name) = methods[index]
        Row(
            Modifier.fillMaxWidth().background(Color.White, LocalAppShapes.current.largeRound).clickable { onClick(method) }.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            DrawableImage(method.image, Modifier.size(24.dp))
            AppText(name, modifier = Modifier.weight(1f), style = TextStyle(fontSize = 14.sp))
            RadioButton(selected = method == selected, onClick = { onClick(method) })
        }
    }
}

/** The charge button's tap: asks [onEvent] to charge, in [context] (the payment apps open from it). */
class ChargeClickAction(private val onEvent: Function1<Any?, Any?>, private val context: Context, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        onEvent(ContextCommand(context))
    }
}
