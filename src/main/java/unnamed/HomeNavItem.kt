package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteItem
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteType
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obnolia.app.R

/** The home tabs in bar order: live rooms, messages, mine; [index] is the tab's nav key. */
enum class IndexedItem(val index: Int, val nameRes: Int, val icon: Int, val iconActive: Int) {
    Live(0, R.string.home_tab_live, R.drawable.home_ic_tab_live, R.drawable.home_ic_tab_live_active),
    Message(1, R.string.home_title_notifications, R.drawable.home_ic_tab_message, R.drawable.home_ic_tab_message_active),
    Mine(2, R.string.home_tab_mine, R.drawable.home_ic_tab_mine, R.drawable.home_ic_tab_mine_active),
}

/** One item of the home navigation suite; the active icon shows while [selected]. */
@Composable
fun HomeNavItem(
    selected: Boolean,
    label: String,
    icon: Int,
    iconActive: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    NavigationSuiteItem(
        selected = selected,
        onClick = onClick,
        icon = { Image(painterResource(if (selected) iconActive else icon), null, Modifier.size(24.dp)) },
        label = { Text(label) },
        modifier = modifier,
    )
}

/** The items of RealAppHomeScreen's navigation suite, one per [IndexedItem]; a tap gives haptic feedback and reports the tab's index. */
@Composable
fun HomeNavigationItems(navKey: Int, hapticFeedback: HapticFeedback, onSelect: (Any) -> Unit) {
    for (item in IndexedItem.entries) {
        HomeNavItem(
            selected = navKey == item.index,
            label = stringResource(item.nameRes),
            icon = item.icon,
            iconActive = item.iconActive,
        ) {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.ContextClick)
            onSelect(item.index)
        }
    }
}

/** RealAppHomeScreen's primary action: the app icon, on the navigation rail only. */
@Composable
fun DispatchCallback(type: NavigationSuiteType) {
    if (type == NavigationSuiteType.NavigationRail) {
        Image(
            painterResource(R.drawable.app_icon),
            null,
            Modifier.size(44.dp).clip(RoundedCornerShape(12.dp)),
        )
    }
}
