/*
 * Renders a clickable account card in Compose and builds the AccountItem it shows from an
 * AccountRecord. DefaultAccountSection wraps RealWithdrawAccount in a white rounded card.
 * RealWithdrawAccount stacks a title line from AccountTitle above an icon row from AccountContent,
 * and places a forward arrow at the right edge. toAccountItem fills the item's fields according to
 * which PaymentMethod entry the record's type matches, and returns null when nothing matches.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

@Composable
fun DefaultAccountSection(
    modifier: Modifier,
    item: AccountItem,
    onClick: () -> Unit
) {
    // The white background is drawn with the same largeRound shape as the card, so its corners
    // follow the card's rounded outline.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, LocalAppShapes.current.largeRound),
        shape = LocalAppShapes.current.largeRound,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(1.dp),
        content = {
            RealWithdrawAccount(item, onClick)
        }
    )
}

@Composable
fun RealWithdrawAccount(
    item: AccountItem,
    onClick: () -> Unit
) {
    // Because clickable comes after padding, only the inner 80dp-high area reacts to taps and the
    // 12dp margin around it does not.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(12.dp)
        .height(80.dp)
        .clickable(onClick = onClick),
        contentAlignment = Alignment.Center) {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp, alignment = Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            AccountTitle(item.title)
            AccountContent(iconRes = item.iconRes, title = item.account, amount = item.detail)
        }
        // The Box overlays this arrow on the same area as the column, centred vertically against
        // the end edge.
        AppIcon(iconRes = R.drawable.ic_arrow_forward_s, modifier = Modifier.align(Alignment.CenterEnd))
    }
}

@Composable
fun AccountTitle(account: String) {
    // The label is a fixed escaped prefix joined directly to the given text, with no separator.
    // RealWithdrawAccount passes item.title here.
    AppText(
        text = "\u7ed3\u7b97\u5230" + account,
        style = TextStyle(
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
}

@Composable
fun AccountContent(
    @DrawableRes iconRes: Int, title: String, amount: String, modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        AppIcon(iconRes)
        // weight(1f) gives the text column all of the row width left after the icon.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            AppText(
                text = title, style = TextStyle(
                    color = LocalAppColors.current.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
            AppText(
                text = amount, style = TextStyle(
                    color = LocalAppColors.current.secondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            )
        }
    }
}

fun AccountRecord.toAccountItem(): AccountItem? {
    // The record's type is matched against each entry's value. An unknown type returns null before
    // the when is reached.
    val paymentMethod = PaymentMethod.entries.firstOrNull { it.value == type } ?: return null

    // ALI and WECHAT show the record's account, while BANK shows cardNo. WECHAT leaves detail
    // empty, so the second text line is blank. Any other PaymentMethod entry falls to else and
    // yields null.
    return when (paymentMethod) {
        PaymentMethod.ALI -> AccountItem(
            type = type,
            title = "\u652f\u4ed8\u5b9d",
            iconRes = paymentMethod.image,
            account = this.account,
            detail = this.holderName
        )

        PaymentMethod.BANK -> AccountItem(
            type = type,
            title = "\u94f6\u884c\u5361",
            iconRes = paymentMethod.image,
            account = this.cardNo,
            detail = this.holderName
        )

        PaymentMethod.WECHAT -> AccountItem(
            type = type,
            title = "\u5fae\u4fe1",
            iconRes = paymentMethod.image,
            account = this.account,
            detail = ""
        )

        else -> null
    }
}
