/*
 * Builds the rewards dialog as a fixed-size box with three layers stacked inside it: a background
 * picture, the reward content, and a close row that forwards its click to onClose.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RewardDialogContainer(content: @Composable BoxScope.() -> Unit) {
    // The padding comes after width and aspectRatio, so it shrinks the content area without
    // changing the outer size: 300 / 0.865 gives about 346.8dp of height, leaving about 220 by
    // 176.8dp for content.
    Box(
        Modifier.width(300.dp).aspectRatio(0.865f).padding(horizontal = 40.dp).padding(top = 140.dp, bottom = 30.dp),
        contentAlignment = Alignment.TopStart
    ) { content() }
}

@Composable
fun RewardsDialog(state: UiRewardState, onClose: () -> Unit, onConfirm: () -> Unit) {
	// Box draws children in call order, so the close row is drawn last and sits on top of the
	// picture and content.
	RewardDialogContainer {
		rewardDialogBackgroundPicture()
		rewardDialogContentDisplay(state, onClose, onConfirm)
		rewardDialogCloseRow { onClose() }
	}
}
