/*
 * Builds the number shop page: NumShopScreen gets a Hilt-provided NumShopViewModel, collects its
 * two state flows and its paged items, and builds a full-screen background modifier.
 * NumShopScreenContent then stacks a title row, a banner card, a search field, a digit-length tab
 * row, a three-column paged grid and a buy button from top to bottom. Every user interaction
 * becomes a NumShopAction that is sent to the view model's onAction.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.obnolia.app.R
import kotlinx.collections.immutable.persistentListOf

/**
 * `NumShopScreen` 是数字商店页面的入口 Composable。
 *
 * ## 功能概述：
 * - 通过 Hilt 获取 `NumShopViewModel`，收集其两个状态流与分页数据；
 * - 使用纯色背景，并在底部、顶部各叠加一张按宽度填充的背景图，再应用外部传入的内边距；
 * - 把用户交互转交给 `NumShopViewModel` 处理。
 */
@Composable
fun NumShopScreen(values: PaddingValues) {
    val viewModel: NumShopViewModel = hiltViewModel()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // state pauses when the screen is in the background.
    val pagingState by viewModel.pagingState.collectAsStateWithLifecycle()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val items = viewModel.pagingItems.collectAsLazyPagingItems()
    // The chain paints the solid color first, then the bottom image, then the top image over it.
    // Because padding(values) comes after both paint calls, the images still cover the inset area
    // while the content stays inside it.
    val modifier = Modifier
        .fillMaxSize()
        .background(Color(0xFF141620))
        .paint(
            painterResource(R.drawable.shop_bg_premium_bottom),
            alignment = Alignment.BottomCenter,
            contentScale = ContentScale.FillWidth,
        )
        .paint(
            painterResource(R.drawable.shop_bg_premium_top),
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.FillWidth,
        )
        .padding(values)
        .fillMaxSize()
    NumShopScreenContent(
        uiState,
        pagingState,
        items,
        modifier,
        viewModel::onAction,
    )
}

/**
 * `NumShopScreenContent` 是用于展示数字商店界面内容的 Composable 函数。
 * 它接受不同的 UI 状态、分页数据、修饰符和事件回调，构建出完整的布局结构。
 *
 * ## 功能概述：
 * - **顶部栏**：显示标题，并提供点击回调；
 * - **头部卡片与输入栏**：展示头部信息和圆形外框的输入组件；
 * - **位数切换**：在 4～8 位号码之间切换；
 * - **中间项目列表**：使用三列 `LazyVerticalGrid` 显示分页加载的条目；
 * - **底部按钮区域**：提供购买按钮；
 * - 所有交互均通过 `onAction` 回调进行事件传递。
 *
 * @param uiState 头部卡片所需的文本信息；
 * @param pagingState 页面状态，包含输入内容和当前位数等；
 * @param items 分页加载后的项列表；
 * @param modifier `Modifier` 对象，用于设置容器样式与行为；
 * @param onAction 回调函数，用于处理各种事件如按钮点击或输入；
 */
@Composable
fun NumShopScreenContent(
    uiState: NumShopUiState,
    pagingState: PagingState2,
    items: LazyPagingItems<GiftWallItem>,
    modifier: Modifier,
    onAction: (NumShopAction) -> Unit,
) {
    // The Column takes the caller's modifier, so the background and padding built in NumShopScreen
    // apply to all of the content below.
    Column(modifier, Arrangement.Top, Alignment.Start) {
        Row(
            Modifier
                .height(50.dp)
                .padding(horizontal = 12.dp),
            Arrangement.Start,
            Alignment.Top,
        ) {
            val string: String = LocalPageTitle.current
            // Clicking the title component sends only NumShopAction.Back.
            BalanceComponent(null, string) { onAction(NumShopAction.Back) }
        }
        val diamondNum = uiState.diamondNum
        val textColor = uiState.textColor
        // The banner comes from pagingState, while the diamond count and text color come from
        // uiState, so changes in either flow recompose this card.
        NumShopItem(
            pagingState.banner,
            Modifier
                .padding(horizontal = 30.dp)
                .padding(top = 10.dp, bottom = 30.dp)
                .height(97.dp),
            diamondNum,
            textColor,
        )
        val query = pagingState.query
        // Text edits send QueryChange with the new text, the final callback sends Search, and the
        // empty lambda in the other callback slot does nothing.
        NumSearchField(
            query,
            { onAction(NumShopAction.QueryChange(it)) },
            Modifier.padding(horizontal = 16.dp),
            null,
            null,
            false,
            false,
            false,
            null,
            CircleShape,
            {},
            { onAction(NumShopAction.Search) },
        )
        // The five labels are built in order for 4 to 8 digits, so each list index equals the
        // digit count minus 4.
        val text = persistentListOf(
            stringResource(R.string.shop_x_digit_premium_num, 4),
            stringResource(R.string.shop_x_digit_premium_num, 5),
            stringResource(R.string.shop_x_digit_premium_num, 6),
            stringResource(R.string.shop_x_digit_premium_num, 7),
            stringResource(R.string.shop_x_digit_premium_num, 8)
        )
        val style = TextStyle(color = Color.White, fontSize = 14.sp)
        // Both styles use 14sp, so a selected tab differs from the others only by its highlight
        // color.
        val selectedStyle = TextStyle(color = LocalAppColors.current.highlight, fontSize = 14.sp)
        // The selected index is digitCount - 4; for example, a digitCount of 6 selects index 2,
        // the "6" label.
        TextTabRow(
            text, pagingState.digitCount - 4, null, style, selectedStyle,
            0.0f, 0.0f) { onAction(NumShopAction.SelectDigit(it)) }
        // weight(1f) gives the grid all the height the other rows leave over, which keeps the buy
        // button at the bottom.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Reading items[index] lets Paging load more pages as the user scrolls, and a null
            // placeholder renders no cell.
            items(count = items.itemCount) { index ->
                items[index]?.let { NumShopGridItem(it, pagingState, onAction) }
            }
        }
        // Buy carries the whole pagingState as it was at the last recomposition.
        DrawableButton(
            R.drawable.shop_btn_buy_num,
            Modifier
                .padding(12.dp)
                .fillMaxWidth(),
        ) { onAction(NumShopAction.Buy(pagingState)) }
    }
}
