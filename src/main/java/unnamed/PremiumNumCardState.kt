package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** How long a premium number of mine still holds: [DaysLeftStatus] days more, for good, or no longer. */
sealed interface ExpiryStatus

data class DaysLeftStatus(val days: Int) : ExpiryStatus

data object ForeverStatus : ExpiryStatus

data object ExpiredStatus : ExpiryStatus

/** A premium number of mine as its card shows it (MyPremiumNumCardComponent): whether it is the one in use, and how long it holds. */
data class PremiumNumCardState(
    val id: Int,
    val number: Long,
    val selected: Boolean,
    val expiryStatus: ExpiryStatus,
)

/** The number's badge as the card calls it, by [number]. */
@Composable
fun PremiumNumComponent(number: String) = PremiumNumComponent(text = number)

/** The image button as the card calls it: [nodeFactory] is what a tap runs. */
@Composable
fun ResourceImageButton(resId: Int, modifier: Modifier, nodeFactory: () -> Unit) = ResourceImageButton(resId, modifier, onClick = nodeFactory)
