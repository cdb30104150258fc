/*
 * Renders the live chat list. LiveChatComponent supplies the text size through a composition local
 * and passes the buffer to NewRoomChatListUiView. That view shows the messages in a reversed
 * LazyColumn above an entrance row and keeps an autoScroll flag. User scrolling clears the flag,
 * and coming back to the newest item sets it again. While the flag is set, each change in message
 * count jumps the list to item 0. Otherwise a scroll button appears, and both it and the button
 * layout animate back to item 0 and turn auto scrolling back on.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.draw.drawWithContent
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Composable
fun LiveChatComponent(
    messageBuffer: MessageBuffer,
    textSize: Int,
    modifier: Modifier,
    onItemClick: (Any?) -> Unit
) {
    val clickState = remember { mutableLongStateOf(0L) }
    // Remembered per onItemClick, so the lambda passed down stays the same across recompositions
    // until the callback itself changes.
    val clickHandler = remember(onItemClick) {
        { item: Any? -> onItemClick(item) }
    }
    // The chat text size is handed down to the message items
    CompositionLocalProvider(
        LocalState provides textSize.sp
    ) {
        NewRoomChatListUiView(messageBuffer, modifier, clickHandler)
    }
}

@Composable
fun NewRoomChatListUiView(
    messageBuffer: MessageBuffer,
    modifier: Modifier,
    onItemClick: (Any?) -> Unit
) {
    // Offscreen compositing renders the list into its own layer before that layer is drawn to the
    // screen.
    Box(
        modifier = modifier
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .drawWithContent { drawContent() },
        contentAlignment = Alignment.TopStart
    ) {
        val coroutineScope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        val hasUnread = remember { mutableStateOf(false) }
        val unreadMarker = remember { mutableStateOf<Any?>(null) }
        val autoScroll = remember { mutableStateOf(true) }
        // True only when the list is scrolled away from the newest item and auto scroll is off.
        // For example, first index 3 with autoScroll false shows the button.
        val showScrollButton = remember {
            derivedStateOf {
                listState.firstVisibleItemIndex > 0 && !autoScroll.value
            }
        }
        LaunchedEffect(listState) {
            // A scroll that starts turns auto scroll off. A scroll that stops with item 0 first
            // visible turns it back on, and stopping anywhere else leaves it off.
            snapshotFlow { listState.isScrollInProgress }
                .distinctUntilChanged()
                .collect { isScrolling ->
                    if (isScrolling) {
                        autoScroll.value = false
                    } else if (listState.firstVisibleItemIndex == 0) {
                        autoScroll.value = true
                    }
                }
        }
        // Keyed on the message count, so it runs again on every size change. With reverseLayout,
        // item 0 is the newest message at the bottom.
        LaunchedEffect(messageBuffer.messages.size) {
            if (autoScroll.value) {
                listState.scrollToItem(0)
            }
        }
        LaunchedEffect(listState.isScrollInProgress) {
            if (!listState.isScrollInProgress) {
                hasUnread.value = false
            }
        }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Newest messages sit at the bottom, hence the reversed layout
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(top = 20.dp),
                reverseLayout = true,
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Bottom),
                content = {
                    items(messageBuffer.messages) { ChatListItem(it, onItemClick) }
                }
            )
            SimpleEntranceRollingView(messageBuffer.simpleEnter, Modifier.padding(bottom = 4.dp))
        }
        // Visibility follows showScrollButton; a tap animates to the newest item and re-enables
        // auto scroll.
        ActionButton(
            {
                coroutineScope.launch { listState.animateScrollToItem(0) }
                autoScroll.value = true
            },
            showScrollButton.value,
            Modifier.align(Alignment.BottomStart)
        )
        ActionButtonLayout { _, _ ->
            coroutineScope.launch { listState.animateScrollToItem(0) }
            autoScroll.value = true
        }
    }
}
