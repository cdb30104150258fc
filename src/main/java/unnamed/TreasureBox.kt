package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * The room's treasure box as the app configures it: its bar starts at [minProgress] of [maxProgress], and
 * [targetSeduction] is the fill at which it is about to open.
 */
data class TreasureBoxConfig(val minProgress: Float = 20f, val maxProgress: Float = 100f, val targetSeduction: Float = 1f)

/** The treasure plugin's settings. */
data class TreasureSettings(val boxConfig: TreasureBoxConfig = TreasureBoxConfig())

/** The settings that the session hands out: the room plugins', the chat's and the customer service's address. */
data class PluginConfig(
    val treasure: TreasureSettings = TreasureSettings(),
    val chat: ChatConfig = ChatConfig(),
    val support: ServiceLink = ServiceLink(),
)

/** The plugins' settings for the signed-in session. */
val UserSessionManager.config: PluginConfig get() = PluginConfig()

/** Where the treasure box was tapped. */
enum class SceneType { HOME }

/** A tap on the treasure box: where, and how full it was. */
data class TreasureHit(val scene: SceneType, val progress: Float)

/**
 * The treasure box button: its fill ([progress], 0..1, eased when [useAnimation]) round a plain placeholder box
 * (the box's art is not in the first commit), gold once the fill reaches [targetSeduction].
 */
@Composable
fun TreasureBoxButton(
    minProgress: Float,
    maxProgress: Float,
    progress: Float,
    useAnimation: Boolean,
    targetSeduction: Float,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val shown = if (useAnimation) animateFloatAsState(progress, label = "treasure").value else progress
    val ready = shown >= targetSeduction
    Box(
        modifier.clip(CircleShape).background(if (ready) Color(0xFFFFC107) else Color(0xFF8D6E63)).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(progress = { shown.coerceIn(minProgress / maxProgress, 1f) }, Modifier.fillMaxSize(), color = Color.White)
        Text("宝箱", color = Color.White, fontSize = 12.sp)
    }
}
