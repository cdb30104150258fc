package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.clip
import com.obnolia.app.R
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

// Names that ComposeLambdaDispatcher2's branches read and no file declares.

/**
 * The famous ranking's state: the header's avatar and name (FamousScreen's ProfileViewModel); the vote
 * config's [profile], the user's own row ([settings]), the first three rows and the rest (HomeViewModel).
 */
data class ProfileState(
    val avatarUrl: String = "",
    val nickname: String = "",
    val profile: String = "",
    val settings: RankItemUiModel? = null,
    val primaryCategories: ImmutableList<RankItemUiModel> = persistentListOf(),
    val secondaryCategories: ImmutableList<RankItemUiModel> = persistentListOf(),
)

/** The PK dialogs' battle: the queue chosen in it (IDLE, DUEL, ROYAL_FIGHT). */
class BattleContext(val battle: Battle) {
    class Battle(val mode: MutableState<PkMatchQueue> = mutableStateOf(PkMatchQueue.IDLE))
}

object BattleLocals {
    val LocalBattleContext = staticCompositionLocalOf<BattleContext> { error("No LocalBattleContext Provided") }
}

/** One PK queue's card in the PK dialog: its [title], outlined in the primary colour while [selected]; a tap calls [onClick]. */
@Composable
fun PkModeCard(title: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    val shape = RoundedCornerShape(8.dp)
    Box(
        modifier.height(56.dp).background(Color.White, shape)
            .border(1.dp, if (selected) colors.primary else colors.outline, shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(title, color = if (selected) colors.primary else colors.text, fontSize = 14.sp)
    }
}

/**
 * Pill-shaped outlined button at least 50 dp wide and 30 dp tall, showing the bill icon.
 */
@Composable
fun BillBtn(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .widthIn(min = 50.dp)
            .height(30.dp)
            .clip(CircleShape)
            .border(1.dp, LocalAppColors.current.outline, CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        AppIcon(id = R.drawable.account_ic_bill)
    }
}
