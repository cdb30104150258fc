/*
 * Shows a row or column of pages that scrolls one page at a time, and can optionally loop without
 * end. It wraps a Compose HorizontalPager or VerticalPager, chosen by orientation. In loop mode
 * the pager gets Int.MAX_VALUE pages, and each page index is folded back into 0 until pageCount
 * before it reaches content. A remember block copies the page count and starting page into the
 * shared BannerState. A LaunchedEffect moves the pager to the starting page when loop changes.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Banner(
    modifier: Modifier,
    pageCount: Int,
    loop: Boolean = false,
    orientation: Orientation2 = Orientation2.HORIZONTAL,
    contentPadding: PaddingValues = PaddingValues(),
    spacing: Dp = 0.dp,
    state: BannerState = rememberSaveable(saver = BannerState.Saver) { BannerState() },
    vertical: Alignment.Vertical = Alignment.CenterVertically,
    horizontal: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable (page: Int, realPage: Int) -> Unit,
) {
    // In loop mode the pager starts in the middle of a huge page range so it can scroll both ways.
    val initialPage = if (loop) Int.MAX_VALUE / 2 else state.pageCount
    // The page count is a lambda, so the pager reads pageCount again on each recomposition. In
    // loop mode Int.MAX_VALUE pages give a range so large that it never runs out in practice.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = {
            if (loop) {
                Int.MAX_VALUE
            } else {
                pageCount
            }
        },
    )

    // Runs again only when state, pageCount or initialPage change. On each such run it syncs the
    // count and the starting page into state. The check skips the write when the count already
    // matches.
    remember(state, pageCount, initialPage) {
        if (pageCount != state.count.intValue) {
            state.count.intValue = pageCount
        }
        state.pageCount = initialPage
        BannerUpdateScope(state)
    }
    // Keyed on loop, so turning loop on jumps the pager to Int.MAX_VALUE / 2. Turning it off jumps
    // back to state.pageCount.
    LaunchedEffect(loop) {
        pagerState.scrollToPage(initialPage)
    }

    @Composable
    fun Pager() {
        @Composable
        fun PagerPageContent(page: Int, vertical: Boolean) {
            // Folds the huge looping index into a real slot. With pageCount 3, the page just
            // before initialPage gives (-1).mod(3) = 2. The pageCount > 0 guard avoids mod by
            // zero, which throws.
            val realPage = if (loop && pageCount > 0) {
                (page - initialPage).mod(pageCount)
            } else {
                page
            }
            // Each page fills the pager along its scroll axis.
            val parentModifier = if (vertical) {
                Modifier.fillMaxHeight()
            } else {
                Modifier.fillMaxWidth()
            }

            Box(modifier = Modifier.then(parentModifier), contentAlignment = Alignment.Center) {
                content(page, realPage)
            }
        }

        // Only the matching alignment is passed on: vertical alignment to the horizontal pager,
        // horizontal alignment to the vertical pager.
        return when (orientation) {
            Orientation2.HORIZONTAL -> {
                HorizontalPager(
                    modifier = modifier,
                    pageContent = { PagerPageContent(it, false) },
                    contentPadding = contentPadding,
                    pageSpacing = spacing,
                    verticalAlignment = vertical,
                    state = pagerState,
                )
            }
            Orientation2.VERTICAL -> {
                VerticalPager(
                    modifier = modifier,
                    pageContent = { PagerPageContent(it, true) },
                    contentPadding = contentPadding,
                    pageSpacing = spacing,
                    horizontalAlignment = horizontal,
                    state = pagerState,
                )
            }
        }
    }

    Pager()
}
