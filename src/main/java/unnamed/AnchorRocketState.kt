package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * An anchor's rocket card as the rocket dialog reads it: the level's [title], its animation ([animPath], null while
 * it has none), whether it is unlocked, and the [progress] of [maxProgress] to reach by [targetDate].
 */
data class AnchorRocketState(
    val title: String = "",
    val animPath: LuckyFlyConfig? = null,
    val isUnlocked: Boolean = false,
    val targetDate: String = "",
    val progress: Int = 0,
    val maxProgress: Int = 0,
)

/** The rocket card under the name the dialog gives it. */
typealias RocketCardInfo = AnchorRocketState

/** The player defaults of the rocket's animations: [config], the factory called when one ends, does nothing. */
object VapDefaults {
    val config: () -> Any? = ComposeDefaults.emptyNodeFactory
}

/** The rocket's title plate under the name the dialog calls it by. */
object RocketTitleComponent {
    @Composable
    fun drawTitle(titleText: String, modifier: Modifier) = unnamed.drawTitle(titleText, modifier)
}

/** The rocket card's progress: the date it is to be reached by, above the bar of [progress] out of [maxProgress]. */
@Composable
fun progressComponent(targetDate: String, progress: Int, maxProgress: Int, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(targetDate, color = Color.White, fontSize = 12.sp)
        Progress(
            progress = if (maxProgress > 0) (progress.toFloat() / maxProgress).coerceIn(0f, 1f) else 0f,
            modifier = Modifier.fillMaxWidth().height(24.dp),
        )
    }
}
