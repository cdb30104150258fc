/*
 * Draws a full-screen permission prompt in Compose: a heading, two PermissionTip blocks for the
 * microphone and storage permissions, and two buttons. The screen holds no state of its own. The
 * enable and close buttons just call the enableContent and closeContent lambdas the caller passes
 * in, so the caller decides what happens next.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PermissionScreen(
    enableContent: () -> Unit,
    closeContent: () -> Unit
) {
    // Fills the screen with the theme background from LocalBorderColor and keeps content clear of
    // the status and navigation bars. Children are spaced 20dp apart.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalBorderColor.current.background)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        //提示
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "为了给您提供更好的服务\n需要您同意并开启以下权限：",
            style = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
        //麦克风
        PermissionTip(
            "麦克风权限（直播必备权限）",
            "采集麦克风声音用于视频直播"
        )
        //存储权限
        PermissionTip(
            "存储权限（可选权限）",
            "用于缓存礼物特效等，可以帮您在使用中节省流量"
        )
        // Taking all the leftover height in the full-size column pushes both buttons to the bottom
        // of the screen, below the tips.
        Spacer(modifier = Modifier.weight(1f))
        // Both buttons take 70% of the width and are 44dp high, with round ends and the accent
        // colour from LocalBorderColor.
        TextAppButton(
            text = "去开启",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(.7f)
                .padding(bottom = 20.dp)
                .height(44.dp),
            colors = AppButtonDefaults.buttonColors(accent = LocalBorderColor.current.accent),
            shape = CircleShape,
            onClick = enableContent
        )
        // This button gets 40dp of bottom padding, twice the enable button's 20dp.
        TextAppButton(
            text = "关闭",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(.7f)
                .navigationBarsPadding()
                .padding(bottom = 40.dp)
                .height(44.dp),
            colors = AppButtonDefaults.buttonColors(accent = LocalBorderColor.current.accent),
            shape = CircleShape,
            onClick = closeContent
        )
    }
}

@Composable
fun PermissionTip(
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    // Each tip fills the row width and adds 12dp above and below, on top of the 20dp spacing
    // between children of PermissionScreen's column.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is 14sp semi-bold white, and the description below it is 12sp white, with 8dp
        // between them.
        Text(
            text = title,
            style = TextStyle(
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.W600,
            )
        )
        Text(
            text = description,
            style = TextStyle(
                color = Color.White,
                fontSize = 12.sp,
            )
        )
    }
}
