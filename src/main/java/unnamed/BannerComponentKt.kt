package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.ContentScale

/**
 * Shows the banners in a pager, one [ImageBannerContent] per page.
 * Nothing is drawn when [items] is empty.
 */
@Composable
fun BannerComponent(
    items: StableList<BannerContent>,
    modifier: Modifier,
    onClick: (BannerContent) -> Unit,
) {
    // An empty list returns before the pager is built, so it is never given zero pages.
    if (items.isEmpty()) return

    BannerPager(modifier, items.size, true) { page ->
        ImageBannerContent(items[page], Modifier, onClick)
    }
}

@Composable
fun ImageBannerContent(
    content: BannerContent,
    modifier: Modifier,
    onClick: (BannerContent) -> Unit,
) {
    val action = remember(content, onClick) { { onClick(content) } }

    remoteImage(
        url = content.imageUrl,
        // Ignores repeated taps within one second.
        modifier = modifier.composed {
            // Kept per composed modifier and starting at 0, so the first tap always passes.
            var lastClickTime by remember { mutableStateOf(0L) }
            clickable(enabled = true, onClickLabel = null, role = null) {
                val now = System.currentTimeMillis()
                // The gap is measured from the last accepted tap. With a tap accepted at 5000, a
                // tap at 5999 is ignored and one at 6000 runs the action.
                if (now - lastClickTime >= 1000L) {
                    lastClickTime = now
                    action()
                }
            }
        },
        contentScale = ContentScale.FillBounds,
    )
}

/**
 * Maps a banner item to the [BannerContent] shown by [ImageBannerContent].
 */
fun BannerItem.toBannerContent(): BannerContent =
    BannerContent(imgUrl, targetUrl)
