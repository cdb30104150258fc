/*
 * Draws one saved account as a tappable row; the caller says whether it is the current account and
 * what a tap does, and the row keeps no state of its own.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A saved account's row of the account switch page: avatar, nickname and number, checked while [current]; a tap hands it to [onClick]. */
@Composable
fun UiAccountScreen(current: Boolean, account: UiAccount, modifier: Modifier, onClick: (UiAccount) -> Unit) {
    // clickable sits before padding, so the whole row, its 12dp inset included, takes the tap;
    // fillMaxWidth comes first so the row spans the width the caller's modifier allows.
    Row(modifier.fillMaxWidth().clickable { onClick(account) }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Avatar(account.avatar, size = 46.dp)
        // weight(1f) gives the text column the space left after the avatar, which keeps the check
        // icon at the row's end.
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            AppText(account.nickname)
            AppText("ID: " + account.userNum, style = TextStyle(color = Color.Gray, fontSize = 12.sp))
        }
        if (current) Icon(Icons.Filled.Check, null, tint = LocalAppColors.current.primary)
    }
}
