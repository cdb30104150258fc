/*
 * Draws a chat title bar's audience count badges, in an audio style and a video style, and a
 * horizontally scrolling row of in-room user avatars. Each state-taking entry point reads the
 * current value from ChatTitleState and passes it to a component that takes plain values. Badge
 * and avatar clicks go through a composed modifier that remembers when it last accepted a click
 * and drops clicks within 1000 ms of it. The avatar row scrolls back to its first item whenever
 * the user list it receives changes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Passes only the current count to the component, so the component works from an Int rather than
 * from the state holder.
 */
@Composable
fun AudioAudienceCount(state: ChatTitleState, modifier: Modifier = Modifier, onClick: () -> Unit) {
    AudioWatcherCountComponent(state.count.value, modifier, onClick)
}

@Composable
fun AudioWatcherCountComponent(count: Int, modifier: Modifier, onClick: () -> Unit) {
    // The modifier order matters: background and the 34×26 dp minimum size cover the whole pill.
    // Clickable is applied before padding, so the 8 dp side padding still accepts taps.
    val rowModifier = modifier
        .background(
            color = Color.Black.copy(0.5f),
            shape = CircleShape
        )
        .defaultMinSize(minWidth = 34.dp, minHeight = 26.dp)
        .composed {
            // Ignores clicks that follow the previous one within 1000 ms
            val lastClickTime = remember { mutableLongStateOf(0L) }
            // Each call site gets its own remembered timestamp, starting at 0, so the first click
            // always passes. Dropped clicks leave the timestamp unchanged, so the window runs from
            // the last accepted click. For example, clicks at 5000, 5600 and 6000 ms fire, drop
            // and fire, because 6000 − 5000 = 1000 meets the >= test.
            Modifier.clickable(enabled = true, onClickLabel = null, role = null) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime.longValue >= 1000L) {
                    lastClickTime.longValue = now
                    onClick()
                }
            }
        }
        .padding(horizontal = 8.dp, vertical = 0.dp)
    Row(
        modifier = rowModifier,
        horizontalArrangement = Arrangement.spacedBy(
            space = 2.dp,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 4 dp green dot that sits 2 dp before the count, from the row's spacedBy.
        Spacer(
            modifier = Modifier
                .size(4.dp)
                .background(Color(0xFF03E643), CircleShape)
        )
        Text(
            text = count.toString(),
            style = TextStyle(
                color = Color(0xFFFFFFFF),
                fontSize = 14.sp
            )
        )
    }
}

@Composable
fun InRoomUserView(user: InRoomUser, onUserClick: (InRoomUser) -> Unit) {
    // Keyed only on user, so the lambda and the onUserClick it captured are kept until a different
    // user is shown here.
    val onClick = remember(user) {
        { onUserClick(user) }
    }
    val boxModifier = Modifier.composed {
        // Ignores clicks that follow the previous one within 1000 ms
        val lastClickTime = remember { mutableLongStateOf(0L) }
        // Throttles repeated taps on the same avatar the same way the count badges do, with a 1000
        // ms window per avatar.
        Modifier.clickable(enabled = true, onClickLabel = null, role = null) {
            val now = System.currentTimeMillis()
            if (now - lastClickTime.longValue >= 1000L) {
                lastClickTime.longValue = now
                onClick()
            }
        }
    }
    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.Center
    ) {
        AvatarImage(
            avatarUrl = user.avatarUrl(),
            imagePlaceholder = user.avatarPlaceholder(),
            modifier = Modifier.border(
                width = 1.dp,
                color = Color.White,
                shape = CircleShape
            ),
            size = 30.dp
        )
        // When the registry has no entry for this level, find returns null and no badge is drawn
        // over the avatar.
        val nobility = NobilityLevelRegistry.find(user.nobilityLevel())
        if (nobility != null) {
            // Aligned bottom-end inside the centered Box, so the 16 dp icon overlaps the corner of
            // the 30 dp avatar.
            ImageComposable2(
                res = nobility.property.iconRes,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.BottomEnd)
                    .graphicsLayer {
                        clip = true
                    },
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Composable
fun TopUsers(state: ChatTitleState, modifier: Modifier, onUserClick: (InRoomUser) -> Unit) {
    val lastClickTime = remember { mutableLongStateOf(0) }
    // Recreated only when onUserClick changes, which keeps one callback instance across
    // recompositions. Each call stores the current time in lastClickTime before forwarding the
    // user.
    val onItemClick = remember(onUserClick) {
        { user: InRoomUser ->
            lastClickTime.longValue = System.currentTimeMillis()
            onUserClick(user)
        }
    }
    TopUsersComponent(state.items.value, modifier, onItemClick)
}

@Composable
fun TopUsersComponent(users: ItemList, modifier: Modifier, onUserClick: (InRoomUser) -> Unit) {
    val listState = rememberLazyListState()
    // Runs on first composition and again whenever users is no longer equal to the previous value,
    // jumping the list back to its first item.
    LaunchedEffect(
        key1 = users,
        block = { listState.scrollToItem(0) }
    )
    val listModifier = modifier.fadingEdge(listState)
    // Using spacedBy with Alignment.End packs the avatars against the end when they fit in the
    // width, with 6 dp gaps and 4 dp padding at each side. Items have no key, so they are tracked
    // by position.
    LazyRow(
        modifier = listModifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = 4.dp, vertical = 0.dp),
        reverseLayout = false,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            space = 6.dp,
            alignment = Alignment.End
        ),
        content = {
            items(
                items = users.show
            ) { user ->
                InRoomUserView(
                    user = user,
                    onUserClick = onUserClick
                )
            }
        }
    )
}

@Composable
fun VideoAudienceCount(state: ChatTitleState, modifier: Modifier = Modifier, onClick: () -> Unit) {
    VideoWatcherCountComponent(state.count.value, modifier, onClick)
}

@Composable
fun VideoWatcherCountComponent(count: Int, modifier: Modifier, onClick: () -> Unit) {
    // The badge is 34 dp tall and 34 to 50 dp wide, so a short count stays a circle and a longer
    // one widens only up to 50 dp.
    val sizeModifier = modifier.widthIn(min = 34.dp, max = 50.dp).height(34.dp)
    // Here padding comes before clickable, so the 6 dp strips at each side draw the background and
    // border but do not take taps.
    val boxModifier = sizeModifier
        .background(
            color = Color.Black.copy(0.2f),
            shape = CircleShape
        )
        .border(
            width = 0.5.dp,
            color = Color.White.copy(0.2f),
            shape = CircleShape
        )
        .padding(horizontal = 6.dp, vertical = 0.dp)
        .composed {
            // Ignores clicks that follow the previous one within 1000 ms
            val lastClickTime = remember { mutableLongStateOf(0L) }
            Modifier.clickable(enabled = true, onClickLabel = null, role = null) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime.longValue >= 1000L) {
                    lastClickTime.longValue = now
                    onClick()
                }
            }
        }
    Box(
        modifier = boxModifier,
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = count.toString(),
            style = TextStyle(
                color = Color(0xFFFFFFFF),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}
