package unnamed

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/** What a banner page shows: its image, and the link a tap opens. */
data class BannerContent(val imageUrl: String, val targetUrl: String)

/**
 * A horizontal pager of [pageCount] banner pages. With [autoPlay] it moves on to the next page
 * every three seconds and wraps round after the last one.
 */
@Composable
fun BannerPager(
    modifier: Modifier,
    pageCount: Int,
    autoPlay: Boolean,
    content: @Composable (Int) -> Unit,
) {
    val pagerState = rememberPagerState { pageCount }
    if (autoPlay && pageCount > 1) {
        LaunchedEffect(pagerState, pageCount) {
            while (true) {
                delay(3000L)
                try {
                    pagerState.animateScrollToPage((pagerState.currentPage + 1) % pageCount)
                } catch (e: CancellationException) {
                    ensureActive()
                }
            }
        }
    }
    HorizontalPager(state = pagerState, modifier = modifier) { page -> content(page) }
}
