/*
 * Defines four fixed authentication entries, each with a title, description, drawable and pale
 * tint color, plus one shared background gradient for those screens.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.obnolia.app.R

object AuthItems {

    val personalAuth = AuthItem(
        title = "个人认证",
        description = "用户进行实名认证",
        iconRes = R.drawable.auth_ic_person,
        iconTint = Color(0xFFEAF3FF)
    )

    val videoAuth = AuthItem(
        title = "视频直播认证",
        description = "主播真实身份认证",
        iconRes = R.drawable.auth_ic_video,
        iconTint = Color(0xFFF3F1FF)
    )

    val audioAuth = AuthItem(
        title = "音频直播认证",
        description = "开通音频直播权限",
        iconRes = R.drawable.auth_ic_friends,
        iconTint = Color(0xFFE7FFF7)
    )

    val dispatchAuth = AuthItem(
        title = "派对认证",
        description = "真实声音，深度交流",
        iconRes = R.drawable.auth_ic_game,
        iconTint = Color(0xFFECFFFD)
    )

    /**
     * Both stops use the same 8% alpha, at positions 0 and 1. With no start or end offsets given,
     * the gradient runs from the top-left corner to the far corner of whatever it fills.
     */
    val backgroundBrush = Brush.linearGradient(
        *arrayOf(
            0f to Color(0xFF7F46FA).copy(alpha = 0.08f),
            1f to Color(0xFFF44CA4).copy(alpha = 0.08f)
        )
    )
}
