/*
 * Compose UI for a room wish list. A vertical banner pages through wish items, and each item is
 * drawn as a tile with the gift name, a count line and a thin progress bar, with the gift image in
 * the top-right corner. RoomWishListContent passes each page's element to RoomWishItemComponent.
 * That component builds TextProgressComponent and ProgressView from the same item's currentCount
 * and targetCount. The whole banner acts as one throttled click target.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

@Composable
fun ProgressView(progress: Float) {
    AppHorizontalProgressIndicator(
        progress = { progress },
        modifier = Modifier
            .fillMaxWidth()
            .height(2.dp)
            .clip(CircleShape),
        trackColor = Color(0xffd8d8d8),
        color = Color(0xffea5794)
    )
}

@Composable
fun RoomWishItemComponent(item: WishItem) {
    val colorToken = ThemeLocals.current
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.Black.copy(alpha = 0.20f), colorToken.shape)
        .padding(2.dp)
    ) {
        // zIndex 2 draws the text column above the image, which sits at zIndex 1, so the name
        // stays readable where they overlap.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .zIndex(2f),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.Start
        ) {
            AppText(text = item.giftName,
                style = TextStyle(color = Color.White, fontSize = 10.sp, lineHeight = 1.em),
                overflow = TextOverflow.Clip,
                maxLines = 1
            )
            TextProgressComponent(item)
            // The fraction is current over target, so 3 of 5 gives 0.6. It is remembered per item,
            // and a count above the target gives a value over 1.
            val progress = remember(item) { derivedStateOf { item.currentCount.toFloat() / item.targetCount.toFloat() } }
            ProgressView(progress.value)
        }
        GoodsImageView(item.giftImage,
            modifier = Modifier
                .zIndex(1f)
                .size(30.dp)
                .align(Alignment.TopEnd)
        )
    }
}

@Composable
fun RoomWishListContent(list: ItemList, modifier: Modifier, onClick: () -> Unit) {
    val count = list.size
     Banner(modifier = modifier
         .height(40.dp)
         .aspectRatio(ratioOf(56, 36))
         .throttleClickable(enabled = true, interval = 1000L, onClick = onClick),
         pageCount = count,
         orientation = Orientation2.VERTICAL
     ) { page, _ ->
         RoomWishItemComponent(list[page] as WishItem)
     }
}

@Composable
fun TextProgressComponent(item: WishItem) {
    Text(buildAnnotatedString {
        // Counts at or past the target, such as 5/5 or 6/5, show the gradient completion label
        // instead of numbers.
        if (item.currentCount >= item.targetCount) {
            pushStyle(SpanStyle(brush = BrushTokens.current.gradient, fontSize = 9.sp))
            append("已完成")
            pop()
        } else {
            // Only the current count gets the yellow style. The slash and the target fall back to
            // the white base style.
            pushStyle(SpanStyle(color = Color(0xfffbe64f), fontSize = 10.sp))
            append(item.currentCount.toString())
            pop()
            append("/")
            append(item.targetCount.toString())
        }
    }, style = TextStyle(color = Color.White, fontSize = 10.sp, lineHeight = 1.em),
        overflow = TextOverflow.Clip,
        maxLines = 1
    )
}
