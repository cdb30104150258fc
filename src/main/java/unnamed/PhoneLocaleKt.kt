package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PhoneLocaleComponent(
    phoneNumberPrefix: String,
    onClick: () -> Unit
) {
    // The padding follows the throttled click in the chain, so the 8dp end gap is inside the
    // clickable area.
    Box(
        modifier = Modifier.throttledClickable(enabled = true, interval = 1000L, onClick = onClick).padding(end = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        // The prefix is shown with a leading plus, e.g. "1" becomes "+1"; an empty prefix shows a
        // lone "+".
        AppText(
            text = "+$phoneNumberPrefix",
            style = TextStyle(
                fontSize = 12.sp,
                color = LocalThemePalette.current.contentColor,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
