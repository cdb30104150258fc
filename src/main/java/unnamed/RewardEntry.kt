package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A reward as the reward grid shows it: each entry draws itself in its cell. */
interface RewardEntry {
    @Composable
    fun UI(modifier: Modifier?)
}
