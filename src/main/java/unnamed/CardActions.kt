/*
 * Builds a horizontal row of pill-shaped action buttons. UserCardBottomActions is the entry point.
 * It lays out, in order, a follow toggle, a "@TA" button, an optional second text button, the
 * tooltip anchor from UserCardTopActions and an optional enter-room button that stretches to fill
 * the leftover width. The follow and text buttons keep no state: each tap only calls the lambda
 * passed in, so the caller owns the followed flag and the visibility switches and must recompose
 * with new values.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R
import kotlinx.coroutines.launch

@Composable
fun BottomButton(
    text: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The modifier order matters. Background and clickable come before padding, so the tap area
    // and the dark circle cover the full 36dp-high pill, padding included. The widthIn minimum
    // keeps short labels from shrinking the pill below 60dp.
    Box(
        modifier = modifier
            .height(36.dp)
            .widthIn(min = 60.dp)
            .background(Color(0xFF333333), CircleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        StyledText(
            text = text,
            style = TextStyle(
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        )
    }
}

@Composable
fun FollowButtonUiView(
    followed: Boolean,
    modifier: Modifier,
    onClick: () -> Unit
) {
    // Both branches produce a Brush so that one background call handles either state. The followed
    // branch repeats the same color twice, which renders as a flat fill.
    val gradientBrush = if (followed) {
        Brush.linearGradient(colors = listOf(Color(0xFF666666), Color(0xFF666666)))
    } else {
        Brush.linearGradient(
            colors = listOf(Color(0xFF4C80F4), Color(0xFF7F46FA))
        )
    }

    Box(
        modifier = modifier
            .height(36.dp)
            .widthIn(min = 72.dp)
            .background(gradientBrush, CircleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The label and the fill are both driven by followed alone, so they always switch together
        // when the caller flips the flag.
        StyledText(
            text = if (followed) stringResource(id = R.string.btn_followed)
            else stringResource(id = R.string.btn_follow),
            style = TextStyle(
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

@Composable
fun UserCardBottomActions(
    showEnterRoom: Boolean,
    showTopActions: Boolean,
    followed: Boolean,
    showPrivateMessage: Boolean,
    modifier: Modifier,
    onFollowClick: () -> Unit,
    onAtClick: () -> Unit,
    onPrivateMessageClick: () -> Unit,
    onEnterRoomClick: () -> Unit,
    onFirstTopAction: () -> Unit,
    onSecondTopAction: () -> Unit
) {
    // spacedBy puts 8dp only between children. Hidden buttons leave no gap because they are never
    // emitted.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every child except the enter-room button gets a bare Modifier, so it is sized by its own
        // content and minimum width.
        FollowButtonUiView(
            followed = followed,
            modifier = Modifier,
            onClick = onFollowClick
        )
        BottomButton(
            text = "@TA",
            modifier = Modifier,
            onClick = onAtClick
        )
        // When showPrivateMessage is false this button is skipped entirely. The later children
        // shift left rather than leaving a blank slot.
        if (showPrivateMessage) {
            BottomButton(
                text = "私信",
                modifier = Modifier,
                onClick = onPrivateMessageClick
            )
        }
        UserCardTopActions(
            showTopActions = showTopActions,
            onFirstAction = onFirstTopAction,
            onSecondAction = onSecondTopAction
        )
        if (showEnterRoom) {
            // weight(1f) is the only weighted child, so this button takes all width left over
            // after the fixed-size siblings and the 8dp gaps.
            BottomButton(
                text = stringResource(id = R.string.user_enter_room),
                modifier = Modifier.weight(1f),
                onClick = onEnterRoomClick
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserCardTopActions(
    showTopActions: Boolean,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit
) {
    // A persistent tooltip does not dismiss itself on a timer, so once shown it stays up until it
    // is dismissed.
    val tooltipState = rememberTooltipState(isPersistent = true)
    val scope = rememberCoroutineScope()

    TooltipBox(
        positionProvider = TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Below),
        tooltip = {
        },
        state = tooltipState
    ) {
        // Anchor that opens the tooltip when tapped
        Box(modifier = Modifier.clickable { scope.launch { tooltipState.show() } })
    }
}
