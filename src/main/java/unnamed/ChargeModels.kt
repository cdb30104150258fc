package unnamed

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.obnolia.app.R

/**
 * A way money moves: how a recharge is paid (the charge page's payment rows; WeChat unless another is
 * chosen) and the kinds of withdraw account. [value] is its code (the recharge records' channel).
 */
enum class PaymentMethod(val value: Int, @DrawableRes val image: Int) {
    WECHAT(2, R.drawable.login_ic_wechat), ALI(1, R.drawable.account_ic_pay_ali), BANK(3, R.drawable.account_ic_pay_bank), DOUYIN(4, R.drawable.login_ic_douyin)
}

/** Whether one of the charge items is bought or an amount of the user's own. */
enum class ChargeMoneyType { FIXED, CUSTOM }

/** One charge item of the page: [coin] diamonds for [cash] yuan. */
data class ChargeOption(val id: Int, val coin: Int, val cash: Int) : ProtocolLink {
    val price: String get() = "¥$cash"
}

typealias ChargeItemData = ChargeOption

/** What the charge item rows hand on when tapped (a [ChargeOption]). */
interface ProtocolLink

/** The charge page's events: an item tapped, a payment row tapped, the agreement's link tapped (no page holds the agreement), the charge button. */
data class ProtocolLinkClick(val link: ProtocolLink)
data class ProtocolLinkOpen(val target: PaymentMethod)
data object ProtocolDismiss
data class ContextCommand(val context: Context)

/** The charge items' text colours: the diamonds as body text, the price as a hint (the theme's textPrimary and textHint). */
val AppTextColor = Color(0xFF222222)
val AppTextHintColor = Color(0xFF999999)
