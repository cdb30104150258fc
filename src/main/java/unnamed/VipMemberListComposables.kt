/*
 * Draws a member list split across two pages, each backed by its own paging flow from the screen
 * state. A title, a tab row and a horizontal pager are stacked over a cropped background image.
 * Each page collects its flow into a lazy list and draws every loaded member as a row with avatar,
 * name and an optional level badge. The tabs follow the pager's current page, and a tab click
 * animates the pager there, so the two stay in step.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import com.obnolia.app.R
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

/**
 * One member row, at least 50 dp tall, with its items vertically centred and spaced 10 dp apart.
 */
@Composable
fun memberComponent(
    member: VipMemberItem,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.heightIn(min = 50.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        AvatarImage(model = member.avatar, size = 40.dp)
        TextComposable2(
            text = member.name,
            style =
                TextStyle(
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
        )
        // Only levels 1 and 9 get a badge, each with its own drawable at 26 dp; any other level
        // shows nothing after the name.
        when (member.level) {
            1 ->
                ImageComposable2(
                    id = R.drawable.vip_ic_1,
                    modifier = Modifier.size(26.dp),
                    contentScale = ContentScale.Fit,
                )

            9 -> ImageComposable2(id = R.drawable.vip_ic_2, modifier = Modifier.size(26.dp), contentScale = ContentScale.Fit)

            else -> {}
        }
    }
}

/**
 * Vertically scrolling list of members collected from the wrapper's paging flow.
 */
@Composable
fun memberListComponent(
    wrapper: PagingFlowWrapper<VipMemberItem>,
    modifier: Modifier,
) {
    // itemCount grows as pages arrive, and indexing pagingItems also asks the pager to load
    // further pages; null entries, such as placeholders, draw no row.
    val pagingItems = wrapper.flow.collectAsLazyPagingItems()
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(12.dp),
        content = {
            items(pagingItems.itemCount) { index ->
                pagingItems[index]?.let { memberComponent(member = it) }
            }
        },
    )
}

@Composable
fun vipMemberListScreen(
    screenState: VipMemberListState,
    modifier: Modifier = Modifier,
    badge: () -> Unit,
) {
    // The background is cropped to fill the column and anchored at the top centre.
    val bgImage = painterResource(R.drawable.vip_bg_dialog)
    Column(
        modifier =
            modifier
                .paint(
                    painter = bgImage,
                    contentScale = ContentScale.Crop,
                    alignment = Alignment.TopCenter,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Two pages: page 0 shows monthlyMembers and page 1 shows permanentMembers, in the same
        // order as the two tabs.
        val pagerState = rememberPagerState { 2 }
        // animateScrollToPage suspends, so tab clicks launch it in this scope.
        val coroutineScope = rememberCoroutineScope()
        BottomSheetTitle(title = "会员成员", trailing = badge)

        // Tab selection reads the pager's current page, so swiping also moves the highlight;
        // unselected labels are drawn at half alpha.
        GiftTabContent(
            tabs = persistentListOf("月度会员", "永久会员"),
            currentPage = pagerState.currentPage,
            modifier = Modifier.fillMaxWidth(0.6f),
            selectionText = TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Medium),
            unSelectionText = TextStyle(Color.White.copy(alpha = 0.5f), fontSize = 16.sp),
            onTabClicked = { page -> coroutineScope.launch { pagerState.animateScrollToPage(page) } },
        )
        // weight(1f) gives the pager all the height left below the title and tabs.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f), pageContent = { page ->
            memberListComponent(
                wrapper = if (page == 0) screenState.monthlyMembers else screenState.permanentMembers,
                modifier = Modifier.fillMaxSize(),
            )
        })
    }
}
