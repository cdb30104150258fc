/*
 * Draws a card-style dialog as a padded, full-width column with a fixed 0.77 width-to-height ratio
 * and a background image stretched over it. The column stacks a title at the top, an animation
 * area in the middle and a progress bar at the bottom. The middle area shows the animation when
 * the card info has a path and an empty box of the same size when it does not. The caller's
 * modifier is chained after the padding, ratio and background, so it cannot replace them.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obnolia.app.R

@Composable
fun AnchorRocketDialog(
    cardInfo: RocketCardInfo,
    modifier: Modifier = Modifier,
) {
    // FillBounds below stretches this image to the column's exact size, so the picture may be
    // distorted rather than cropped.
    val backgroundImage = painterResource(R.drawable.rocket_bg_short)

    // 背景与内容布局 (Column)
    Column(
        modifier = Modifier
            .padding(horizontal = 40.dp)
            .fillMaxWidth()
            .aspectRatio(0.77f)
            .paint(
                painter = backgroundImage,
                contentScale = ContentScale.FillBounds
            )
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        // 水平居中
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The title's top padding of 56dp pushes the text below the top edge of the background
        // artwork.
        RocketTitleComponent.drawTitle(
            titleText = cardInfo.title,
            modifier = Modifier.padding(top = 56.dp, bottom = 16.dp)
        )

        // --- 主视觉动画区域 ---
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // The weighted Box gives this area all height left after the title and progress bar,
            // so the animation shrinks or grows with the card.
            val animPath = cardInfo.animPath


            // The empty Box uses the same height and 0.9 ratio as the player, so the title and
            // progress bar stay in the same place with or without an animation.
            if (animPath == null) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(0.9f)
                )
            } else {
                // A locked card draws the animation at half opacity, and an unlocked card draws it
                // fully opaque.
                VapPlayer(
                    config = animPath,
                    modifier = Modifier
                        .fillMaxHeight()
                        .aspectRatio(0.9f)
                        .graphicsLayer { alpha = if (cardInfo.isUnlocked) 1f else 0.5f },
                    Int.MAX_VALUE,
                    VapDefaults.config
                )
            }
        }
        // --- 底部进度条 ---
        progressComponent(
            targetDate = cardInfo.targetDate,
            progress = cardInfo.progress,
            maxProgress = cardInfo.maxProgress,
            modifier = Modifier
                .padding(horizontal = 40.dp)
                .padding(bottom = 30.dp)
                .height(60.dp)
        )
    }
}
