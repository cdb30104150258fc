package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A ranked user's name line: the nickname, the level badge (grade), and the chat name card or medal image
 * when the user has one.
 */
@Composable
fun RankBadge(
    grade: Int,
    expireTimeInSeconds: Long,
    gender: Int,
    medalImgUrlEn: String?,
    nickname: String,
    publicChatNameCardUrl: String?,
) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(nickname, fontSize = 14.sp, color = LocalAppColors.current.textPrimary)
        if (grade > 0) Text("Lv.$grade", fontSize = 10.sp, color = LocalAppColors.current.textSecondary)
        val card = publicChatNameCardUrl?.takeIf { it.isNotEmpty() } ?: medalImgUrlEn
        if (!card.isNullOrEmpty()) RemoteImage(url = card, modifier = Modifier.height(16.dp))
    }
}

/** A rank badge's label line (restarted by ComposableContentLambda kind 14). */
@Composable
fun RankBadgeLabel(text: String) {
    Text(text, fontSize = 10.sp, color = LocalAppColors.current.textSecondary)
}
