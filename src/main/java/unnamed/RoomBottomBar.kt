/*
 * Draws a room's bottom bar as one row: the speak icon at the left, then, pushed to the right,
 * optional caller content, optional game and IM buttons, and the gift and more buttons. Every tap
 * is reported through onAction as a RoomBarAction rather than handled here.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

import com.obnolia.app.R

/**
 * Shared size for the row height and every icon.
 */
private val iconSize = 38.dp

@Composable
fun RoomBottomComponent(
    sendChannelEnable: Boolean,
    gameEnable: Boolean,
    imEnable: Boolean,
    modifier: Modifier,
    chatContent: (@Composable RowScope.() -> Unit)? = null,
    onAction: (RoomBarAction) -> Unit,
) {
    // Padding comes before height, so the row is 38dp of content plus 6dp above and below, and it
    // sits above the system navigation bar.
    Row(
        modifier = modifier.navigationBarsPadding().padding(vertical = 6.dp).fillMaxWidth().height(iconSize),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        SendMessageComponent(
            modifier = Modifier.height(iconSize),
            onClick = { onAction(RoomBarAction.Input) },
            disable = sendChannelEnable
        )
        // Takes all free width, pushing everything after it to the right end.
        Spacer(Modifier.weight(1f))
        // Runs in the row's scope, so the content can use weights.
        chatContent?.invoke(this)
        if (gameEnable) {
            ResourceImageButton(R.drawable.room_ic_game_d, modifier = Modifier.size(iconSize)) {
                onAction(RoomBarAction.Game)
            }
        }
        if (imEnable) {
            ResourceImageButton(R.drawable.room_ic_im, modifier = Modifier.size(iconSize)) {
                onAction(RoomBarAction.Im)
            }
        }
        ResourceImageButton(R.drawable.room_ic_gift_d, modifier = Modifier.size(iconSize)) {
            onAction(RoomBarAction.Gift)
        }
        ResourceImageButton(R.drawable.room_ic_more_d, modifier = Modifier.size(iconSize)) {
            onAction(RoomBarAction.TopBar)
        }
    }
}

@Composable
fun SendMessageComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    disable: Boolean,
) {
    // Taps are ignored while disable is true, and the icon size is applied on top of the caller's
    // modifier.
    AppIcon(
        id = R.drawable.room_ic_speak, modifier = modifier.size(iconSize).graphicsLayer {
            alpha = if (disable) 1f else 1f
        }.clickable(
            onClick = onClick,
            enabled = !disable,
        )
    )

}
