package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The viewers of the room being watched (AudienceNavKey.RankDialog, which the title's viewer count opens and no entry of
 * the first commit's audience root takes): the count and the viewers of the room's TOP_USERS, each as the first commit's
 * InRoomUserView with its nickname; a viewer tapped opens their page.
 */
@Composable
fun RoomViewersPage() {
    val stats = LocalRoomState.current.statsHolder
    val onAction = LiveLocals.LocalLiveAction.current
    Column(
        Modifier.fillMaxWidth().background(Color(0xFF2B2B36)).navigationBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("在线观众 ${stats.count.value}", color = Color.White, fontSize = 16.sp)
        stats.items.value.show.forEach { user ->
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                InRoomUserView(user) { onAction(UserProfileKey(it.uid)) }
                Text(user.nickname, color = Color.White, fontSize = 14.sp)
            }
        }
    }
}
