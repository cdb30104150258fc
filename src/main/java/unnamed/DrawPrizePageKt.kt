/*
 * Renders the draw-prize page from a state value: a centered loading indicator while loading,
 * otherwise a grid of rewards with a claim button. DrawPrizePageContent crossfades between states
 * and passes the action callback down to RewardGrid, which sends DrawPrizeAction.Claim when the
 * button is clicked. Each reward is drawn by RewardItem as icon, count and name.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun DrawPrizePageContent(
    state: DrawPrizeState,
    modifier: Modifier,
    onAction: (DrawPrizeAction) -> Unit,
) {
    Crossfade(
        targetState = state,
    ) { target ->
        when (target) {
            DrawPrizeState.Loading -> {
                Box(
                    modifier = modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingState()
                }
            }

            is DrawPrizeState.Idle -> {
                // The rewards and callback are passed through unchanged, and the grid builds its
                // own full-size layout.
                RewardGrid(
                    items = target.rewards,
                    onAction = onAction,
                )
            }
        }
    }
}

/**
 * 奖励网格：自适应列数，底部固定"领取"按钮。
 *
 * 无物品时显示占位。
 */
@Composable
internal fun RewardGrid(
    items: ItemList,
    onAction: (DrawPrizeAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list goes straight to the placeholder, so no claim button is shown and Claim cannot
    // be sent.
    if (items.isEmpty()) {
        EmptyRewardPlaceholder(modifier = Modifier.fillMaxSize())
    } else {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Adaptive(80.dp) fits as many columns of at least 80dp as the width allows. At 360dp
            // with 6dp spacing that is four columns, since (360+6)/(80+6) rounds down to 4.
            // weight(1f) gives the grid the height left after the button, which keeps the button
            // at the bottom.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(80.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentPadding = PaddingValues(0.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Each entry is cast to RewardItemData, so an element of any other type throws
                // ClassCastException during composition.
                items(
                    items = items,
                ) { item ->
                    RewardItem(item = item as RewardItemData)
                }
            }
            PrimaryButton(
                text = "领取",
                onClick = { onAction(DrawPrizeAction.Claim) },
                size = AppButtonSize.FULL,
                modifier = Modifier
                    .height(44.dp),
            )
        }
    }
}

/**
 * 单个奖励物品：图片 + 数量 + 名称。
 */
@Composable
private fun RewardItem(
    item: RewardItemData,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Background and border use the same item shape, so the border follows the filled area;
        // Fit keeps the whole icon inside the 60dp box.
        remoteImage(
            url = item.iconUrl,
            modifier = Modifier
                .size(60.dp)
                .background(
                    color = Color(0xFF061625),
                    shape = AppShapes.current.itemShape,
                )
                .border(
                    width = 1.dp,
                    color = Color(0xFF2B395F),
                    shape = AppShapes.current.itemShape,
                ),
            contentScale = ContentScale.Fit,
        )
        // The count is prefixed with x, so 3 shows as x3, in smaller type than the name below it.
        Text(
            text = "x${item.count}",
            style = TextStyle(
                color = Color.White,
                fontSize = 10.sp,
            ),
        )
        Text(
            text = item.name,
            style = TextStyle(
                color = Color.White,
                fontSize = 13.sp,
            ),
        )
    }
}
