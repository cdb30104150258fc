/*
 * Composes the teen-mode information page: an icon with a card listing the mode's restrictions, a
 * card explaining how it is used, and a button whose label reflects the current mode and whose
 * click is handled by the caller. YouthHintItemUiView draws each card as a white rounded panel
 * with a semibold title above body text, with colours and shape taken from app theme locals.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R

@Composable
fun UserHintUiPage(onClick: () -> Unit, isTeenModeOn: Boolean) {
    // The page scrolls vertically so the long usage text stays reachable on short screens, and
    // padding comes after verticalScroll, so it moves with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            R.drawable.settings_ic_youth.ImageComposable()
            YouthHintItemUiView(
                title = "模式限制",
                content = "无法进行直播打赏\n无法充值等操作"
            )
        }

        FixedSpacer(12.dp)

        YouthHintItemUiView(
            title = "使用方法",
            content = "开启青少年模式需要设置独立四位密码，用户需要牢记密码，如果忘记可通过联系客服重置密码，需要输入密码关闭青少年模式。"
        )

        FixedSpacer(30.dp)

        // The label switches on isTeenModeOn, while the click only calls onClick, so the caller
        // decides how the mode actually changes.
        AppButton(
            text = if (isTeenModeOn) "关闭青少年模式" else "开启青少年模式",
            size = AppButtonSize.FULL,
            onClick = onClick
        )
        Spacer(Modifier.weight(4f))
    }
}

@Composable
fun YouthHintItemUiView(
    title: String,
    content: String
) {
    // The background is applied before padding, so the white rounded shape covers the whole card
    // and the 16dp padding sits inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = LocalAppShapes.current.mediumRound
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = TextStyle(
                color = LocalAppColors.current.titleColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
        Text(
            text = content,
            style = TextStyle(
                color = LocalAppColors.current.bodyColor,
                fontSize = 12.sp
            )
        )
    }
}
