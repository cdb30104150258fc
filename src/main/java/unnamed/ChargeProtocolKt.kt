/*
 * Draws the consent checkbox for the user recharge agreement, turning the bracketed agreement
 * title in the label into a link, and passes both taps straight to the caller's actions.
 */
@file:JvmName("ChargeProtocolKt")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ChargeProtocolAgreement(
    checked: Boolean,
    text: String,
    modifier: Modifier = Modifier,
    onCheckedChange: AgreementAction,
    onLinkClick: AgreementAction
) {
    // The key repeats the bracketed title in the label word for word and pairs it with the
    // caller's text, so the two strings must be changed together.
    val linkText = CartMapper.of(
        Pair("《用户充值协议》", text)
    )
    AgreementCheckbox(
        checked = checked,
        label = "我已阅读并同意《用户充值协议》",
        linkText = linkText,
        modifier = modifier.padding(vertical = 12.dp),
        linkColor = LocalAppColors.current.primary,
        checkedChange = onCheckedChange,
        onLinkClick = onLinkClick
    )
}
