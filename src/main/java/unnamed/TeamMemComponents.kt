/*
 * Renders a paged list of team members, each shown as a white 80 dp row with an avatar, a name, a
 * registration-time line and an income on the right. TeamMemberList collects the wrapper's flow
 * into lazy paging items. It then passes each loaded member, with the click callback, to
 * TeamMemberItem. Only a click on the avatar reports the member; the row itself takes no clicks.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems

@Composable
fun TeamMemberItem(member: TeamMember, onMemberClick: (TeamMember) -> Unit) {
    // Keyed on both the member and the callback, so the avatar keeps the same lambda across
    // recompositions and gets a new one only when either key changes.
    val onAvatarClick: () -> Unit = remember(member, onMemberClick) { { onMemberClick(member) } }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .background(Color.White)
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Avatar(member.avatar, 0, size = 48.dp, onClick = onAvatarClick)
        // Weight 1 takes all width the avatar and income leave, which pushes the income text to
        // the row's end.
        Column(
            modifier = Modifier.weight(1.0f),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            StyledText(
                member.name,
                style = TextStyle(
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 14.sp
                )
            )
            // The fixed label prefix is joined to registerTime as given, with no formatting.
            StyledText(
                "\u6ce8\u518c\u65f6\u95f4:" + member.registerTime,
                style = TextStyle(
                    color = LocalAppColors.current.textSecondary,
                    fontSize = 10.sp
                )
            )
        }
        StyledText(
            member.income,
            style = TextStyle(
                color = LocalAppColors.current.textPrimary,
                fontSize = 14.sp
            )
        )
    }
}

@Composable
fun TeamMemberList(holder: PagingFlowWrapper<TeamMember>, modifier: Modifier, onMemberClick: (TeamMember) -> Unit) {
    // Collecting here ties the paging flow to this composition, and the list recomposes as pages
    // load.
    val pagingItems = holder.flow.collectAsLazyPagingItems()
    LazyColumn(modifier = modifier) {
        // Reading pagingItems[index] also tells the pager which positions are in view, which is
        // how further pages get requested as the list scrolls.
        items(count = pagingItems.itemCount) { index ->
            val member = pagingItems[index]
            // A slot that is not loaded yet returns null. It then emits nothing and takes no
            // height until its member arrives.
            if (member != null) {
                TeamMemberItem(member, onMemberClick)
            }
        }
    }
}
