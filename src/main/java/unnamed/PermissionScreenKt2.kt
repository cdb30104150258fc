/*
 * Lays out a full-screen page with a two-line heading, three permission tips and two buttons
 * pinned to the bottom. It hands the taps straight to its callbacks and keeps no state. The file
 * JvmName names the Java class holding these top-level functions PermissionScreenKt2, instead of
 * the name derived from the file name. Java code reaches the tip through that class under its own
 * JvmName.
 */
@file:JvmName("PermissionScreenKt2")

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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Full-screen prompt that requests nothing itself. Both buttons only forward to the caller's
 * callbacks.
 *
 * PermissionScreen.kt holds a PermissionScreen and a PermissionTip of the same signatures, so this page and its tip stand
 * here as PermissionScreen2 and PermissionTip2 (the tip keeps its JVM name for its Java caller).
 */
@Composable
fun PermissionScreen2(onEnable: () -> Unit, onClose: () -> Unit) {
    // Because the background comes before the inset paddings, it fills behind the status and
    // navigation bars while the content stays inside them and 12dp further in. spacedBy(20.dp)
    // puts 20dp between every pair of children, including on both sides of the weighted spacer.
    Column(
        Modifier
            .fillMaxSize()
            .background(LocalBorderColor.current.background)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The embedded \n splits the heading into two lines. fillMaxWidth lets it span the padded
        // width.
        AppText(
            text = "为了给您提供更好的服务\n需要您同意并开启以下权限：",
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        )

        // First permission tip
        PermissionTip2(
            title = "摄像头权限（直播必备权限）",
            subtitle = "采集摄像头信息用于视频直播"
        )

        // Second permission tip
        PermissionTip2(
            title = "麦克风权限（直播必备权限）",
            subtitle = "采集麦克风声音用于视频直播"
        )

        // This is the third tip. Unlike the camera and microphone tips above, its title marks it
        // as optional.
        PermissionTip2(
            title = "存储权限（可选权限）",
            subtitle = "用于缓存礼物特效等，可以帮您在使用中节省流量"
        )

        // The weighted spacer takes all height left after the fixed children, so the two buttons
        // sit at the bottom. On a screen too short for everything, it shrinks to zero.
        Spacer(Modifier.weight(1f))

        // The button takes 70% of the column's padded width. Its bottom padding comes before
        // height, so it occupies a 64dp slot: 20dp of space below a 44dp button.
        TextAppButton(
            text = "去开启",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.7f)
                .padding(bottom = 20.dp)
                .height(44.dp),
            colors = AppButtonDefaults.colors(contentColor = LocalBorderColor.current.accent),
            shape = CircleShape,
            onClick = onEnable
        )


        // Beyond its own bottom padding, this button adds a 40dp bottom margin after any
        // navigation-bar inset applied here. Combined with the column's 20dp gap, that puts it
        // below the enable button.
        TextAppButton(
            text = "关闭",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .fillMaxWidth(0.7f)
                .navigationBarsPadding()
                .padding(bottom = 40.dp)
                .height(44.dp),
            colors = AppButtonDefaults.colors(contentColor = LocalBorderColor.current.accent),
            shape = CircleShape,
            onClick = onClose
        )
    }
}

/**
 * Stacks a bold 14sp title over a 12sp subtitle, both white and left-aligned, with 4dp between
 * them. The positional arguments are the vertical arrangement and the horizontal alignment. The
 * caller's modifier is applied before fillMaxWidth, so any padding it adds is taken from the full
 * width.
 */
@Composable
@JvmName("PermissionTip")
fun PermissionTip2(title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth(), Arrangement.spacedBy(4.dp), Alignment.Start) {
        AppText(title, style = TextStyle(color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.W600))
        AppText(subtitle, style = TextStyle(color = Color.White, fontSize = 12.sp))
    }
}
