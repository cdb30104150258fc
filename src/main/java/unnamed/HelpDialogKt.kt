/*
 * Builds the body of a wish help dialog. An animated title image sits over the top of a rounded
 * panel, and the panel holds a row of equal-width cards, one for each list entry, followed by a
 * full-width image button. Each card shows an image, a name, a progress bar and either a completed
 * label or a current/total count. The button only forwards onItemClick; this code does nothing
 * else with the click.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.obnolia.app.R

@Composable
fun WishHelpDialog(listItems: ItemList, onItemClick: () -> Unit) {
    // Title and panel are stacked in a Box. The panel's 56dp top padding lets the title image hang
    // over the panel's top edge.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The title is the Box's first child, so it would normally draw under the panel. Its
        // zIndex of 2 lifts it above the panel.
        TitleDecoration()
        // The background colour comes before navigationBarsPadding, so the rounded fill extends
        // under the navigation bar. The decorative image and the content then stay inside the
        // inset area, and the 80dp top padding keeps the cards below the overlapping title.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 56.dp)
                .background(
                    color = Color(0xFFF6F8FC),
                    shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)
                )
                .navigationBarsPadding()
                .paint(
                    painterResource(R.drawable.wish_dialog_bg),
                    contentScale = ContentScale.FillWidth,
                    alignment = Alignment.TopCenter
                )
                .padding(start = 12.dp, top = 80.dp, end = 12.dp, bottom = 26.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // spacedBy puts 12dp between cards, and each card's weight(1f) splits the rest evenly.
            // For example, three cards in 336dp each get (336 − 24) / 3 = 104dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Every entry is cast to WishItem. Any other element type throws
                // ClassCastException, so the list must hold only WishItem values.
                listItems.forEach { item ->
                    WishListItem(
                        item = item as WishItem,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
            // This adds a fixed 20dp gap between the card row and the button.
            Spacer(
                modifier = Modifier.size(20.dp)
            )
            HelpWishButtonView(
                onItemClick = onItemClick,
            )
        }
    }
}

@Composable
fun HelpWishButtonView(onItemClick: () -> Unit) {
    ResourceImageButton(
        resId = R.drawable.wish_dialog_help_btn,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
        onClick = onItemClick
    )
}


@Composable
fun TitleDecoration() {
    // The title image is scaled to fill the dialog's width, so its height follows the image's own
    // proportions.
    GifImage(
        modifier = Modifier
            .fillMaxWidth()
            .zIndex(2f),
        resId = R.drawable.wish_dialog_help_title,
        contentScale = ContentScale.FillWidth,
        contentDescription = null
    )
}


/**
 * Draws one card whose size comes from the weight-based width the caller gives it. The 0.73 aspect
 * ratio makes the card taller than it is wide, for example 104dp wide gives about 142dp tall.
 */
@Composable
fun WishListItem(item: WishItem, modifier: Modifier) {
    val shapes = LocalAppShapes.current
    // Background and border use the same shape, so the fill and the 1dp outline follow the same
    // rounded corners.
    Column(
        modifier = modifier
            .aspectRatio(0.73f)
            .background(
                color = Color(0xFFF8CBD6).copy(alpha = 0.2f),
                shape = shapes.big
            )
            .border(
                width = 1.dp,
                color = Color(0xFFFF8642),
                shape = shapes.big
            )
            .padding(horizontal = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceEvenly
    ) {
        val imgUrl = item.imgUrl
        val total = item.total
        val current = item.current
        // The image takes 70% of the card's width and is kept square.
        RemoteImage(
            imageUrl = imgUrl,
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .aspectRatio(1f)
        )
        Text(
            text = item.name,
            style = TextStyle(
                color = Color.Black,
                fontSize = 14.sp
            )
        )
        // 进度条
        AppHorizontalProgressIndicator(
            progress = {
                item.progress
            },
            Modifier
                .fillMaxWidth(0.8f)
                .height(4.dp)
                .clip(CircleShape),
            color = Color(0xFFFFE3E7),
            trackColor = Color(0xFFFBA0AC)
        )
        // 文本显示 已完成/未完成
        Text(
            text = remember(current, total) {
                // remember keys on current and total, so the annotated string is rebuilt only when
                // one of them changes.
                buildAnnotatedString {
                    // Reaching or passing the goal shows the completed label. With total 0 the
                    // check is already true for any current value of 0 or more.
                    if (current >= total) {
                        // This span sets only the font size, so the label keeps the pink colour
                        // from the outer TextStyle.
                        withStyle(
                            style = SpanStyle(
                                fontSize = 12.sp
                            )
                        ) {
                            append("已完成")
                        }
                    } else {
                        withStyle(
                            style = SpanStyle(
                                color = Color.Black,
                                fontSize = 14.sp
                            )
                        ) {
                            // Only the current count and the slash are styled black at 14sp. For
                            // current 3 and total 5, this gives a black "3/" followed by a smaller
                            // pink "5".
                            append("$current")
                            append("/")
                        }
                        // The total is appended outside the span, so it falls back to the outer
                        // style of pink at 10sp.
                        append("$total")
                    }
                }
            },
            style = TextStyle(
                color = Color(0xFFFA6489),
                fontSize = 10.sp
            )
        )
    }
}
