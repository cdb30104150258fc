/*
 * Shows a full-screen request for camera and microphone access: a heading, one tip for each entry
 * of permissionItems, then two pill buttons held at the bottom. The two buttons only invoke the
 * caller's onEnable and onLater lambdas, and this code requests no permission itself.
 * PermissionContentTip draws each title and subtitle pair, and the colours come from
 * LocalBorderColor.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Each entry marks camera or microphone access as required for live streaming, with a line on what
 * it is used for; adding an entry adds one tip row and needs no other change.
 */
val permissionItems = listOf(
    PermissionInfo("摄像头权限（直播必备权限）", "采集摄像头信息用于视频直播"),
    PermissionInfo("麦克风权限（直播必备权限）", "采集麦克风声音用于视频直播")
)

@Composable
fun PermissionContent(onEnable: () -> Unit, onLater: () -> Unit) {
    // The background is applied before the system bar insets and padding, so it fills the whole
    // screen behind the status and navigation bars while the content stays inside them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalBorderColor.current.background)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 24.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "为了给您提供更好的服务\n需要您同意并开启以下权限：",
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            style = TextStyle(
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 26.sp
            )
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Tips are spaced 24dp apart and aligned to the start, even though the outer column
        // centres its children.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            permissionItems.forEach { PermissionContentTip(it.title, it.subtitle) }
        }

        // The weighted spacer takes all leftover height and pushes both buttons to the bottom; on
        // a short screen it shrinks to zero and the buttons sit right under the tips.
        Spacer(modifier = Modifier.weight(1f))

        // 去开启按钮
        TextAppButton(
            text = "去开启",
            modifier = Modifier.fillMaxWidth().height(48.dp),
            colors = AppButtonDefaults.colors(
                backgroundColor = LocalBorderColor.current.buttonBorder
            ),
            shape = CircleShape,
            onClick = onEnable
        )

        Spacer(modifier = Modifier.height(16.dp))

        // 暂不开启按钮
        TextAppButton(
            text = "暂不开启",
            modifier = Modifier.fillMaxWidth().height(48.dp),
            colors = AppButtonDefaults.colors(
                contentColor = Color.White.copy(alpha = 0.8f),
                borderColor = SolidColor(Color.White.copy(alpha = 0.3f)),
                backgroundColor = SolidColor(Color.Transparent)
            ),
            shape = CircleShape,
            onClick = onLater
        )

        Spacer(modifier = Modifier.height(20.dp))
    }
}

/** One permission and what it is for: this page's own form of PermissionTip (same signature, so under its own name). */
@Composable
fun PermissionContentTip(text: String, subtext: String, modifier: Modifier = Modifier) {
    // The title sits 6dp above its description, and the description is smaller and dimmer, at 13sp
    // and 70% alpha against the 15sp title.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text,
            style = TextStyle(
                fontSize = 15.sp,
                color = Color.White,
                fontWeight = FontWeight.W600
            )
        )
        Text(
            text = subtext,
            style = TextStyle(
                fontSize = 13.sp,
                color = Color.White.copy(alpha = 0.7f)
            )
        )
    }
}
