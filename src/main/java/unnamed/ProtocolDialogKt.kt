/*
 * Builds a consent dialog for the user agreement and privacy policy in Compose. ProtocolDialog
 * dims the whole screen and centers PrivacyDialogContent on it. The content stacks a title, the
 * notice text, a paragraph with tappable link labels, and the agree and disagree actions. It keeps
 * no state of its own and reports each choice only through the three callbacks it receives.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import core.design.modifiers.dialogWidth

@Composable
fun PrivacyDialogContent(
    modifier: Modifier,
    onLinkClick: (String) -> Unit,
    onDisagree: () -> Unit,
    onAgree: () -> Unit
) {
    // The white background is clipped to the theme's large rounded shape before the padding, so
    // the 14dp padding sits inside the rounded card. The 20dp spacing stays fixed between
    // children, and CenterVertically centers the group if the card is taller than its content.
    Column(
        modifier = modifier
            .background(Color.White, ThemeLocals.localAppShapes.current.largeRound)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(
            "用户协议和隐私政策",
            style = TextStyle(
                color = LocalAppColors.colorScheme.current.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight.W600
            )
        )
        // fillMaxWidth makes the notice wrap across the card's full width. At 12sp, a 1.4em line
        // height gives about 16.8sp per line.
        AppText(
            PrivacyNoticeText.privacyText,
            Modifier.fillMaxWidth(),
            TextStyle(
                color = LocalAppColors.colorScheme.current.textPrimary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 1.4.em
            )
        )
        // Link labels inside the text mapped to the pages they open
        val links = mapOf(
            "用户协议" to "https://terms.example/banner?type_id=122",
            "隐私政策" to "https://terms.example/banner?type_id=121"
        )
        // onLinkClick receives the URL of the tapped link
        ClickableLinkText(
            "您可阅读 用户协议 和 隐私政策 了解详细信息。如您同意，请点击“同意”开始接受我们的服务。",
            null,
            LocalAppColors.colorScheme.current.textPrimary,
            links,
            LocalAppColors.colorScheme.current.primary,
            null,
            12.sp,
            null,
            onLinkClick
        )
        // This inner column keeps the two actions close together, since the outer column would put
        // 20dp between them.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The button fills the card's width minus 20dp on each side and is 40dp tall.
            TextAppButton(
                "同意",
                Modifier.padding(horizontal = 20.dp).fillMaxWidth().height(40.dp),
                shape = CircleShape,
                onClick = onAgree
            )
            // The clickable modifier is applied before the padding, so the 10dp above and below
            // the text also counts as tap area.
            AppText(
                "不同意并退出",
                Modifier
                    .throttledClickable(true, null, null, 1000L, onDisagree)
                    .padding(vertical = 10.dp),
                TextStyle(color = LocalAppColors.colorScheme.current.textSecondary, fontSize = 12.sp)
            )
        }
    }
}

// Dimmed full-screen backdrop with the dialog content centered on it.
@Composable
fun ProtocolDialog(onLinkClick: (String) -> Unit, onDisagree: () -> Unit, onAgree: () -> Unit) {
    // The alpha byte 0x51 is 81 of 255, so the black backdrop is about 32% opaque.
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0x51000000)),
        contentAlignment = Alignment.Center
    ) {
        PrivacyDialogContent(Modifier.dialogWidth(), onLinkClick, onDisagree, onAgree)
    }
}
