/*
 * Renders paged members. Each row shows an avatar, a nickname, a badge and a formatted companion
 * line, and a click is throttled and sent to the caller as an action. The list composable collects
 * the paging flow and hands the items and the callback to a remembered lazy-list content builder.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.lazy.LazyListScope

@Composable
fun MemberComponent(
    modifier: Modifier,
    value: ValueWrapper,
    action: (ActionValue) -> Unit
) {
    // Rebuilt only when value changes, so each click carries the current row's value.
    val clickAction = remember(value) {
        ActionDispatchLambda(action, value, 25)
    }
    // Clickable wrapper applied before the padding, throttled to one click per 1000 ms.
    val clickableModifier = ClickableModifier(true, null, null, 1000L, clickAction)
    // The caller's modifier comes first, so its layout settings apply before the click handling
    // and the padding.
    val rootModifier = modifier
        .composed { clickableModifier(this, currentComposer, 0) as Modifier }
        .padding(horizontal = 12.dp, vertical = 8.dp)
    Row(
        modifier = rootModifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarImage(
            uri = value.avatarUrl,
            size = 46.dp
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CommentTextRow(
                    lineText = value.nickname,
                    color = Color.White
                )
                CommentBadge(
                    value.badgeUrl,
                    Modifier.height(15.dp)
                )
            }
            // Both companion numbers go into one 12 sp white line beneath the name row.
            Text(
                text = StringFormatter.format(value.companionDays,"陪伴值 ", value.companionValue, " ｜ 累计陪伴  ", "  天"),
                style = TextStyle(color = Color.White, fontSize = 12.sp)
            )
        }
    }
}

@Composable
fun MemberListComponent(
    pagingSource: PagingFlowWrapper<ValueWrapper>,
    modifier: Modifier,
    onAction: (ActionValue) -> Unit
) {
    // Collecting here ties the paging flow to this composition, and pagingItems updates as pages
    // load.
    val pagingItems = pagingSource.flow.collectAsLazyPagingItems()
    // The content lambda is recreated only when the items object or the callback changes; the
    // casts widen the types to what PagedListContent takes.
    val content = remember(pagingItems, onAction) {
        PagedListContent(pagingItems as LazyPagingItems<Any>, onAction as (Any?) -> Any?, 11) as LazyListScope.() -> Unit
    }
    // The 12 dp padding surrounds the whole list, not each row; rows add their own 12 by 8 dp
    // padding.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(12.dp),
        content = content
    )
}
