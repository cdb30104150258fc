/*
 * Builds a pill-shaped live-room header that shows the anchor's avatar, nickname and ticket count,
 * plus a follow control that crossfades into fan-club and VIP buttons once the anchor is followed.
 * anchorHeader reads all display data from manager.headerState.anchor. It routes avatar, fan-club
 * and VIP taps through onAction as HeaderAction values, while the follow tap goes straight to
 * onFollowClick. Ticket text is drawn on a Canvas rather than composed as a text node, and each
 * followed-state button drops taps that come within one second of its last accepted tap.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

@Composable
fun anchorHeader(
    manager: LiveRoomManager,
    modifier: Modifier = Modifier,
    onFollowClick: () -> Unit,
    onAction: (HeaderAction) -> Unit
) {
    // The 35dp height minus 4.5dp padding on top and bottom leaves 26dp, which matches the avatar
    // size and the follow control height. animateContentSize lets the pill widen or shrink
    // smoothly when the follow control changes width.
    Row(
        modifier = modifier
            .height(35.dp)
            .background(Color.Black.copy(alpha = 0.2f), CircleShape)
            .border(0.5.dp, Color.White.copy(alpha = 0.2f), CircleShape)
            .animateContentSize()
            .padding(4.5.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarImage(
            manager.headerState.anchor.avatar,
            manager.headerState.anchor.level,
            Modifier.border(1.dp, Color.White, CircleShape),
            26.dp,
            onClick = { onAction(HeaderAction.AvatarClick(manager)) }
        )
        // The fixed 56dp width bounds the nickname marquee and the ticket row, so long values
        // scroll or clip instead of stretching the pill.
        Column(
            modifier = Modifier.size(56.dp, 38.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            nickName(manager.headerState.anchor.nickname)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ResImage(
                    R.drawable.live_ic_hot,
                    Modifier.size(10.dp),
                    contentScale = ContentScale.Inside
                )
                // Tickets are passed as a lambda that is only invoked inside the Canvas draw
                // block, so the value is read while drawing rather than while composing
                // anchorHeader.
                roomTickets(Modifier.weight(1f).height(12.dp)) { manager.headerState.anchor.tickets }
            }
        }
        followCrossfade(
            manager.headerState.anchor.followed,
            Modifier.height(26.dp),
            onFollowClick,
            { onAction(HeaderAction.FanClubClick) },
            { onAction(HeaderAction.VipClick) }
        )
    }
}

@Composable
fun roomTickets(modifier: Modifier, tickets: () -> String) {
    // The measurer is remembered so it survives recomposition and is not rebuilt on every redraw.
    val measurer = rememberTextMeasurer()
    Canvas(modifier) {
        drawText(measurer, tickets())
    }
}

@Composable
fun followButton(onClick: () -> Unit, modifier: Modifier) {
    // widthIn limits the button to between 46dp and 60dp wide, whatever the caller's modifier
    // requests.
    LiveButton(
        onClick,
        modifier.height(26.dp).widthIn(46.dp, 60.dp),
        shape = CircleShape
    ) {
        Icon(Icons.Filled.Add, contentDescription = null)
    }
}

@Composable
fun followedView(modifier: Modifier = Modifier, onFanClubClick: () -> Unit, onVipClick: () -> Unit) {
    Row(modifier) {
        ResImage(
            R.drawable.live_btn_fanclub,
            // Ignores repeated taps within one second.
            Modifier.height(26.dp).composed {
                // composed gives each button its own remembered lastClickTime. Because it starts
                // at 0, the first tap always passes. For example, a tap at t is accepted, a tap at
                // t+400 is dropped, and a tap at t+1000 is accepted. The window is measured from
                // the last accepted tap, not from the last tap of any kind.
                var lastClickTime by remember { mutableLongStateOf(0L) }
                // Passing null for both interactionSource and indication means the image shows no
                // ripple or pressed feedback.
                Modifier.clickable(interactionSource = null, indication = null, enabled = true) {
                    val now = System.currentTimeMillis()
                    if (now - lastClickTime >= 1000L) {
                        lastClickTime = now
                        onFanClubClick()
                    }
                }
            },
            contentScale = ContentScale.FillHeight
        )
        ResImage(
            R.drawable.live_btn_vip,
            // Ignores repeated taps within one second.
            Modifier.height(26.dp).composed {
                var lastClickTime by remember { mutableLongStateOf(0L) }
                Modifier.clickable(interactionSource = null, indication = null, enabled = true) {
                    val now = System.currentTimeMillis()
                    if (now - lastClickTime >= 1000L) {
                        lastClickTime = now
                        onVipClick()
                    }
                }
            },
            contentScale = ContentScale.FillHeight
        )
    }
}

@Composable
fun nickName(name: String) {
    // basicMarquee scrolls a name that is too long for the 56dp column. The arguments after the
    // style are positional and depend on LiveText's parameter order.
    LiveText(
        name,
        Modifier.basicMarquee(),
        TextStyle(color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.SemiBold),
        TextOverflow.Ellipsis,
        false,
        1
    )
}

@Composable
fun followCrossfade(
    followed: Boolean,
    modifier: Modifier,
    onFollowClick: () -> Unit,
    onFanClubClick: () -> Unit,
    onVipClick: () -> Unit
) {
    // Crossfade keeps the outgoing view composed until its fade-out ends, so both controls can
    // briefly overlap while the follow state changes.
    Crossfade(targetState = followed, modifier = modifier, label = "FollowFanBaseSwitchState") { isFollowed ->
        if (isFollowed) {
            followedView(onFanClubClick = onFanClubClick, onVipClick = onVipClick)
        } else {
            // The same modifier given to Crossfade is applied again to the button inside it, so
            // sizing is set on both the container and the button.
            followButton(onFollowClick, modifier)
        }
    }
}
