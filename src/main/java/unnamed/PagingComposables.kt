/*
 * Compose pieces that show the load state of a paged list or grid. Two scope extensions read
 * refresh and append state from LazyPagingItems and add at most one full-width status item: a
 * loading or error view for the first page, a loading or error row for later pages, an empty
 * placeholder, or an end-of-list line. The error views call back into the same LazyPagingItems,
 * refresh() for a failed first page and retry() for a failed later page. That changes loadState,
 * and so the status item chosen on the next composition.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** The first page is loading: a spinner with the loading text where the list would be. */
@Composable
fun RefreshLoading() = Box(
    modifier = Modifier.fillMaxWidth().padding(vertical = 60.dp),
    contentAlignment = Alignment.Center
) {
    // Uses the theme text color at full strength, while the other status views use it at half
    // alpha.
    LoadingIndicator(color = LocalAppColors.current.textColor)
}

/** The first page failed: the reason and a button that loads it again. */
@Composable
fun RefreshError(data: LazyPagingItems<*>) = Column(
    modifier = Modifier.fillMaxWidth().padding(vertical = 60.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.spacedBy(16.dp)
) {
    // Safe cast: if refresh has already left the Error state, error is null and the fixed fallback
    // text shows instead of a message.
    val error = data.loadState.refresh as? LoadState.Error
    AppText(
        text = error?.error?.message ?: "加载失败",
        style = TextStyle(color = LocalAppColors.current.textColor.copy(alpha = 0.5f), fontSize = 14.sp)
    )
    // refresh() reloads from the first page instead of retrying only the failed request.
    AppButton(text = "重试", size = AppButtonSize.SMALL) { data.refresh() }
}

/** The next page is loading: a small spinner row under the items. */
@Composable
fun AppendLoading() = LoadingIndicator(
    modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
    color = LocalAppColors.current.textColor.copy(alpha = 0.5f)
)

/** The next page failed: a row that retries it when tapped. */
@Composable
fun AppendError(data: LazyPagingItems<*>) = Box(
    modifier = Modifier.fillMaxWidth().clickable { data.retry() }.padding(vertical = 20.dp),
    contentAlignment = Alignment.Center
) {
    AppText(
        text = "加载失败，点击重试",
        style = TextStyle(color = LocalAppColors.current.textColor.copy(alpha = 0.5f), fontSize = 12.sp)
    )
}

/** The list finished with no items: the given text in the middle. */
@Composable
fun Empty(text: String) = EmptyRewardPlaceholder(Modifier.fillMaxWidth().padding(vertical = 60.dp), text)

/**
 * End-of-list marker: the text sits between two 80 by 1 dp lines, spaced 16 dp and centred as a
 * group, whose gradients fade from transparent at the outer ends to 20% text color next to the
 * text.
 */
@Composable
fun BottomLine(text: String) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(
            horizontal = 0.dp,
            vertical = 20.dp
        ),
    horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
    verticalAlignment = Alignment.CenterVertically
) {
    Spacer(
        modifier = Modifier
            .width(80.dp)
            .height(1.dp)
            .background(
                brush = Brush.horizontalGradient(
                    0.0f to LocalAppColors.current.textColor.copy(alpha = 0f),
                    1.0f to LocalAppColors.current.textColor.copy(alpha = 0.2f)
                )
            )
    )
    AppText(
        text = text,
        style = TextStyle(
            color = LocalAppColors.current.textColor.copy(alpha = 0.5f), fontSize = 12.sp,
        )
    )
    // Mirror of the left line, with the stronger end now on the left, next to the text.
    Spacer(
        modifier = Modifier
            .width(80.dp)
            .height(1.dp)
            .background(
                brush = Brush.horizontalGradient(
                    0.0f to LocalAppColors.current.textColor.copy(alpha = 0.2f),
                    1.0f to LocalAppColors.current.textColor.copy(alpha = 0f)
                )
            )
    )
}


/**
 * Checks run in this order: refresh loading, refresh error, append loading, append error, empty,
 * end. The first match adds its item and returns, so a loading or failed first page hides every
 * append state. If append is NotLoading and not at the end, nothing is added.
 */
fun LazyGridScope.addGridPagingStates(
    data: LazyPagingItems<*>
) {
    if (data.loadState.refresh is LoadState.Loading) {
        // maxLineSpan makes the status item cover the whole row whatever the column count.
        item(contentType = "RefreshLoading", key = "RefreshLoading", span = {
            GridItemSpan(this.maxLineSpan)
        }) {
            RefreshLoading()
        }
        return
    }
    if (data.loadState.refresh is LoadState.Error) {
        item(contentType = "RefreshError", key = "RefreshError", span = {
            GridItemSpan(this.maxLineSpan)
        }) {
            RefreshError(data = data)
        }
        return
    }
    if (data.loadState.append is LoadState.Loading) {
        item(key = "AppendLoading", span = { GridItemSpan(this.maxLineSpan) }) {
            AppendLoading()
        }
        return
    }
    if (data.loadState.append is LoadState.Error) {
        item(key = "AppendError", span = { GridItemSpan(this.maxLineSpan) }) {
            AppendError(data = data)
        }
        return
    }
    // Example: append NotLoading(endOfPaginationReached = true) with itemCount 0 gives Empty; with
    // itemCount 12 it falls through to BottomLine.
    if (data.loadState.append.endOfPaginationReached && data.itemCount <= 0) {
        item(key = "Empty", span = { GridItemSpan(this.maxLineSpan) }) {
            Empty(text = "暂无数据")
        }
        return
    }
    if (data.loadState.append.endOfPaginationReached) {
        item(key = "BottomLine", span = { GridItemSpan(this.maxLineSpan) }) {
            BottomLine(text = "没有更多了")
        }
    }
}

/**
 * List counterpart of addGridPagingStates, with the same checks in the same order but no spans.
 * The caller can set the empty text, and that item uses the key endOfPaginationReached rather than
 * Empty.
 */
fun LazyListScope.addListPagingStates(
    data: LazyPagingItems<*>,
    emptyText: String = "暂无数据",
) {
    if (data.loadState.refresh is LoadState.Loading) {
        // These keys are fixed strings, so the data items must not use the same keys or the lazy
        // list rejects the duplicate.
        item(contentType = "RefreshLoading", key = "RefreshLoading") {
            RefreshLoading()
        }
        return
    }
    if (data.loadState.refresh is LoadState.Error) {
        item(contentType = "RefreshError", key = "RefreshError") {
            RefreshError(data = data)
        }
        return
    }
    if (data.loadState.append is LoadState.Loading) {
        item(key = "AppendLoading") {
            AppendLoading()
        }
        return
    }
    if (data.loadState.append is LoadState.Error) {
        item(key = "AppendError") {
            AppendError(data = data)
        }
        return
    }
    // Only a source that reached its end with no items shows emptyText; a non-empty finished list
    // gets BottomLine below.
    if (data.loadState.append.endOfPaginationReached && data.itemCount <= 0) {
        item(key = "endOfPaginationReached") {
            Empty(text = emptyText)
        }
        return
    }
    if (data.loadState.append.endOfPaginationReached) {
        item(key = "BottomLine") {
            BottomLine(text = "没有更多了")
        }
    }
}
