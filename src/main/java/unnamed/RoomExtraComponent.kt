/*
 * Lays out a column with a banner at the top and a treasure box at the bottom, both driven by the
 * bullet overlay from the composition locals. Clicks on either one are forwarded to onAction.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun RoomExtraComponent(
    modifier: Modifier,
    onBannerClick: (Any) -> Unit,
    onAction: (Any) -> Unit,
) {
    val dependencies = LocalAppDependencies.current
    val overlay = LocalBulletOverlay.current
    Column(
        modifier = modifier.padding(bottom = 12.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // bannerState keeps its last value otherwise and each new value recomposes this column.
        val bannerState by overlay.uiState.collectAsStateWithLifecycle()
        // Banners
        BannerComponent(
            content = bannerState,
            modifier = Modifier.size(width = 80.dp, height = 99.dp),
            onAction = { onAction(it) },
        )
        // The weighted spacer takes all leftover height, which pushes the treasure box to the
        // bottom edge, just above the 12dp bottom padding.
        Spacer(modifier = Modifier.weight(1f))

        overlay.progressTracker.TreasureBox(
            modifier = Modifier.size(70.dp),
            onClick = { onAction(it) },
        )
    }
}
