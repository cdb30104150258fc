/*
 * Builds the wish-setting page: a title, a three-column grid with scrolling turned off whose cells
 * the caller fills through gridContent, and a publish button. A cell can be drawn by
 * SetWishItemItemComponent, which picks either the filled WishSetComponent or the placeholder
 * EmptyWishComponent. Both wrap their content in WishItemBackground, which sets the card's size,
 * gradient fill and gradient border. On a filled card onClick goes into a click modifier, while on
 * the placeholder it goes to the content lambda.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * 空心愿
 */
@Composable
fun EmptyWishComponent(onClick: () -> Unit, modifier: Modifier) {
    // The ColumnScope of the background column is passed as the receiver of the holder's content.
    WishItemBackground(modifier) {
        ComposeLambdaHolder2(onClick, 29).invoke(this, currentComposer, 0)
    }
}

/**
 * 心愿项：有效心愿显示设置项，否则显示空心愿
 */
@Composable
fun SetWishItemItemComponent(item: WishItem2, modifier: Modifier, onClick: () -> Unit) {
    // 始终使用默认 Modifier，传入的 modifier 不参与布局
    val itemModifier: Modifier = Modifier
    // A card counts as filled only when count > 0 and id parses to a positive Long. For example,
    // id "42" with count 1 is filled. Id "abc" gives null from toLongOrNull, which becomes 0L, so
    // it is empty. Id "-3" is empty, and count 0 is empty whatever the id.
    if (item.count > 0) {
        val id: Long? = item.id.toLongOrNull()
        if ((id ?: 0L) > 0L) {
            WishSetComponent(item, itemModifier, onClick)
        } else {
            EmptyWishComponent(onClick, itemModifier)
        }
    } else {
        EmptyWishComponent(onClick, itemModifier)
    }
}

/**
 * 设置心愿页
 */
@Composable
fun SetWishPage(onPublish: () -> Unit, gridContent: LazyGridScope.(ItemList) -> Unit, wishList: ItemList, modifier: Modifier) {
    // The caller's modifier styles the whole page column, not the grid or the button.
    Column(
        modifier=modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 1. 标题
        HeaderText(title = "设置心愿", color = Color.White)

        // 2. 心愿物池
        LazyVerticalGrid(
            modifier = Modifier.fillMaxWidth().height(200.dp),
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            userScrollEnabled = false,
        ) {
            // The grid is 200.dp tall with 20.dp content padding and user scrolling off, so cells
            // that don't fit in that height can't be scrolled into view.
            gridContent(wishList)
        }

        // 3. 发布按钮
        TextAppButton(
            title = "发布",
            modifier= Modifier.padding(12.dp).fillMaxWidth().height(44.dp),
            shape = CircleShape,
            onClick=onPublish
        )
    }
}

/**
 * 心愿背景
 */
@Composable
fun WishItemBackground(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    // 定义渐变色
    val gradient = Brush.linearGradient(
        0.0f to Color(0x33B240FF),
        1.0f to Color(0x1A2C4CFF)
    )
    // Width fills the parent, and height comes from the aspect ratio given by ratioOf(102, 136).
    // Background and border share the mediumRound shape, so the fill and the outline match. The
    // padding comes after them, so it insets only the content inside the border.
    Column(modifier = modifier
        .fillMaxWidth()
        .aspectRatio(ratioOf(102, 136))
        // 2. 设置背景渐变
        .background(
            brush = gradient,
            shape = AppDimensions.current.mediumRound
        )
        .border(
            width = 1.dp,  // 边框宽度
            brush = Brush.linearGradient(  // 边框颜色渐变
                0.0f to Color(0x5CF8D8FF),  // 起始颜色
                1.0f to Color(0x00FF8642)  // 结束颜色（透明）
            ),
            shape = AppDimensions.current.mediumRound  // 边框形状
        )
        .padding(horizontal = 8.dp), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.CenterHorizontally) {
        // Children are spread with SpaceEvenly and centered horizontally.
        content()
    }
}


/**
 * 设置心愿UI
 */
@Composable
fun WishSetComponent(item: WishItem2, modifier: Modifier, onClick: () -> Unit) {
    // composed builds the click modifier when the modifier is applied during composition, and it
    // is chained after the caller's modifier.
    WishItemBackground(modifier.composed {
        ClickModifierFactory(true, null, null, 1000L, onClick).invoke(this, currentComposer, 0) as Modifier
    }) {
        ComposeContentLambda3(item, 2).invoke(this, currentComposer, 0)
    }
}
