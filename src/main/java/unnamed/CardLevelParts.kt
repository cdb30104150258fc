package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The borders of the user and host level cards (UserLevelCardBox, HostLevelCardBox): gold and purple. */
object CardBorderBrushes {
    val userLevel: Brush = Brush.linearGradient(listOf(Color(0xFFFFE08A), Color(0xFF8A6A1C)))
    val hostLevel: Brush = Brush.linearGradient(listOf(Color(0xFFD59BFF), Color(0xFF5B2A8C)))
}

/** The slots of the level cards: the title each card names, and the corner picture. */
object CardLevelIcons {
    val userMiddleIcon: @Composable BoxScope.() -> Unit = { Text("用户等级", color = Color.White, fontSize = 12.sp) }
    val hostMiddleIcon: @Composable BoxScope.() -> Unit = { Text("主播等级", color = Color.White, fontSize = 12.sp) }
    // The corner pictures' bodies are not in the first commit: they draw nothing.
    val userBackgroundIcon: @Composable BoxScope.() -> Unit = {}
    val hostBackgroundIcon: @Composable BoxScope.() -> Unit = {}
}

/** A level card's value: its icon, then the level. */
@Composable
fun CardLevelContent(level: Int, iconRes: Int) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(16.dp))
        Text("Lv.$level", color = Color.White, fontSize = 14.sp)
    }
}
