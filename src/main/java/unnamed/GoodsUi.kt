/*
 * Renders a paged, adaptive grid of goods cards and highlights one of them. ShopPageUi collects
 * the wrapper's paging flow and passes each loaded item to GoodsItemComponent, flagging the card
 * whose id equals goodsId. A flagged card draws a 2dp border with a sweep gradient whose local
 * matrix is rotated on every animation frame, so two coloured arcs circle the card. Other cards
 * get a transparent border on white. In single mode ShopPageUi also reports the first loaded item
 * to onClick, and card taps reach onClick through debounceClick.
 */
@file:JvmName("GoodsUi")

package unnamed

import androidx.compose.material3.Text
import android.graphics.Matrix
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SweepGradientShader
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.paging.compose.collectAsLazyPagingItems

/**
 * The caller sets isSingleMode to true only for the selected card, so here the flag chooses
 * between the animated highlight and the plain card.
 */
@Composable
fun GoodsItemComponent(
    isSingleMode:Boolean,
    item: GoodsData,
    onClick: (GoodsData) -> Unit
) {
    // Only indices 2 and 7 are opaque. With the stops below, the purple arc fades in from 0.1 of
    // the turn (36°), peaks at 0.2 (72°) and is gone by 0.3 (108°). The pink arc spans 216° to
    // 288° and peaks at 252°.
    val colors = listOf(
        Color.Transparent,
        Color.Transparent,
        Color(0xFF7F46FA),
        Color.Transparent,
        Color.Transparent,
        Color.Transparent,
        Color.Transparent,
        Color(0xFFF44CA4),
        Color.Transparent,
        Color.Transparent,
    )
    // Ten evenly spaced stops, one per colour, since the two lists must be the same length. The
    // span from 0.9 to 1.0 keeps the last colour, which is transparent.
    val stops = listOf(
        0f / 10f,
        1f / 10f,
        2f / 10f,
        3f / 10f,
        4f / 10f,
        5f / 10f,
        6f / 10f,
        7f / 10f,
        8f / 10f,
        9f / 10f,
    )
    var borderModifier:Modifier
    // The size starts at Size.Zero, so the first frame centres the gradient at (0,0). Once
    // onSizeChanged writes the measured size, a recomposition rebuilds the shader around the real
    // centre.
    var size by remember { mutableStateOf(Size.Zero) }
    if (isSingleMode){
        // For example, a 120×150 card gives a centre of (60, 75).
        val center = Offset(size.width / 2f, size.height / 2f)

        // The shader is rebuilt on each recomposition and is a key of the remember below. The
        // matrix is therefore read afresh each time, and postRotate applies the current angle once
        // instead of adding to earlier rotations.
        val shader = SweepGradientShader(
            center,
            colors,
            stops,
        )

        val infiniteTransition = rememberInfiniteTransition()

        // The angle runs linearly from 0 to 360 degrees over 3000 ms and then restarts, which is
        // 120° per second, so 750 ms in gives 90°.
        val animatedRotation by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(tween(3000, easing = LinearEasing), RepeatMode.Restart),
        )

        // getLocalMatrix copies the shader's current local matrix into the new Matrix, and the
        // brush wraps that same shader.
        val (matrix, brush) = remember(shader, size) {
            val matrix = Matrix()
            shader.getLocalMatrix(matrix)
            Pair(matrix, ShaderBrush(shader))
        }
        // Spin the gradient around the centre of the item
        matrix.postRotate(animatedRotation, size.width / 2f, size.height / 2f)
        // The rotated matrix is written back to the shader, so the brush used by the border draws
        // the gradient at the current angle.
        shader.setLocalMatrix(matrix)

        // Highlighted card: a 2dp gradient border in cardShape over a pale background.
        borderModifier = Modifier.border(
            width = 2.dp,
            brush = brush,
            shape = LocalAppColors.current.cardShape,
        ).background(
            color = Color(0xFFF8F4FF),
        )
    }else{
        // Plain card: a 1dp transparent border with 10dp rounded corners on white.
        borderModifier = Modifier.border(
            width = 1.dp,
            color = Color.Transparent,
            shape = RoundedCornerShape(10.dp),
        ).background(
            color = Color.White,
        )
    }

    // The clip comes first, so the border and background are drawn inside cardShape. The click
    // area covers the whole card, and the 8dp padding applies only to the text and image.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(LocalAppColors.current.cardShape)
            .onSizeChanged{
                size = it.toSize()
            }
            .then(borderModifier)
            .debounceClick {
                onClick(item)
            }
            .padding(8.dp)
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = item.name,
            style = TextStyle(
                color = Color.Black,
                fontSize = 12.sp
            ),
            modifier = Modifier.align(Alignment.Start),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The image is square, 80% of the card width and centred; ContentScale.Inside keeps it
        // within that box without enlarging it.
        remoteImage(
            url = item.imageUrl,

            modifier = Modifier.align(Alignment.CenterHorizontally).fillMaxWidth(0.8f).aspectRatio(1f),
            contentScale = ContentScale.Inside
        )

    }

}

@Composable
fun ShopPageUi(
    isSingleMode:Boolean,
    goodsId : Int,
    flow: PagingFlowWrapper<GoodsData>,
    onClick: (GoodsData) -> Unit
) {
    val itemList = flow.flow.collectAsLazyPagingItems()
    val state = rememberLazyGridState()

    // Keyed on whether any item has loaded, so in single mode the first item is sent to onClick
    // once the list is no longer empty, not again for each further page.
    LaunchedEffect(isSingleMode,itemList.itemCount > 0){
        // The condition is checked again because the effect also restarts when isSingleMode turns
        // false or the count drops back to zero. peek reads the item without triggering a page
        // load.
        if (isSingleMode && itemList.itemCount > 0){
            itemList.peek(0)?.let {
                onClick(it)
            }
        }
    }
    // Adaptive fits as many columns of at least 120dp as the width allows. For example, 336dp of
    // content width with 8dp spacing gives (336+8)/(120+8) = 2 columns. The 50dp bottom padding
    // leaves room below the last row.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(120.dp),
        modifier = Modifier.fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(12.dp, 12.dp, 12.dp, 50.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ){
        items(
            itemList.itemCount
        ){
            // Indexing tells paging that this position was reached and can trigger loading. A slot
            // whose item is still null draws nothing.
            val item = itemList[it] ?:return@items
            // Both ids are widened to Long before comparing, and only an exact match gets the
            // highlighted card.
            GoodsItemComponent(item.id.toLong() == goodsId.toLong(),item, onClick =onClick)
        }
    }
}
