/*
 * Compose UI for a paged record page. Each record card shows its period and detail text on one
 * row. Below that, an image over a lottery background sits beside a horizontally scrolling list of
 * participants, each with an avatar and a count. RecordPage collects the paging flow into lazy
 * items and wraps them in a refresh container whose onRefresh callback reloads the paging data.
 * The rendered content itself is delegated to AppendErrorContent. The JvmName annotation fixes the
 * Java-facing class name of these top-level functions.
 */
@file:JvmName("RewardRecordComposables")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.collectAsLazyPagingItems
import com.obnolia.app.R

/**
 * 参与列表中的单项：头像与数量。
 */
@Composable
fun JoinListItem(item: JoinItemData, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The dark fill is drawn in the theme's container shape across the 36dp square behind the
        // avatar.
        remoteImage(
            url = item.avatarUrl,
            modifier = Modifier
                .size(36.dp)
                .background(Color(0xFF23232C), ThemeLocals.LocalAppShapes.current.containerShape),
        )
        Text(
            text = "x${item.count}",
            style = TextStyle(
                color = Color.White,
                fontSize = 10.sp,
            ),
        )
    }
}

/**
 * 参与者横向滚动列表。
 */
@Composable
fun JoinedList(joined: ItemList, modifier: Modifier = Modifier) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Each element is cast to JoinItemData, and an element of any other type throws
        // ClassCastException.
        items(joined) { item ->
            JoinListItem(item = item as JoinItemData)
        }
    }
}

/**
 * 单条记录：期数、信息、图片与参与者。
 */
@Composable
fun RecordItem(record: RecordItemData, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(Color(0xFF34343B), ThemeLocals.LocalAppShapes.current.containerShape)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pins the period text to the left edge and the detail text to the right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "期数 ${record.period}",
                style = TextStyle(
                    color = Color.White,
                    fontSize = 12.sp,
                ),
            )
            Text(
                text = record.detail,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 12.sp,
                ),
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.Top,
        ) {
            remoteImage(
                url = record.imageUrl,
                modifier = Modifier
                    .size(52.dp)
                    .paint(
                        painterResource(R.drawable.gamble_bg_lottery),
                        contentScale = ContentScale.Fit,
                    ),
                contentScale = ContentScale.Fit,
            )
            // weight(1f) gives the participant list all the width left after the 52dp image and
            // the 5dp spacing.
            JoinedList(
                joined = record.joined,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * 分页记录页。
 */
@Composable
fun RecordPage(pageSource: PagingFlowWrapper<Any>, modifier: Modifier = Modifier) {
    // The collected items update as pages load and keep the load states that the refresh call and
    // the content rely on.
    val pagingItems = pageSource.flow.collectAsLazyPagingItems()
    // The refreshing flag is a constant false, so the container gets no refresh progress from this
    // page.
    AppRefreshContainer(
        isRefreshing = false,
        onRefresh = { pagingItems.refresh() },
        modifier = modifier,
        content = {
            AppendErrorContent(pagingItems = pagingItems)
        },
    )
}
