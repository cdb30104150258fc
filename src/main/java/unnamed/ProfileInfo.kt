package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// A user card's info that ComposableLambdaImpl2 (kind 14) restarts, whose body is in no file. The style and labels
// are handed on and read by no file.

class ProfileStyle

class ProfileLabels

/** The card's description over the badges it wears; a tap, while [enabled], hands the card to [onClick]. */
@Composable
fun ProfileInfo(enabled: Boolean, info: UserCardInfo, style: ProfileStyle, labels: ProfileLabels, onClick: (Any?) -> Unit) {
    Column(Modifier.clickable(enabled) { onClick(info) }) {
        Text(info.description)
        Row { info.badgeUrls.forEach { remoteImage(it, Modifier.size(16.dp)) } }
    }
}
