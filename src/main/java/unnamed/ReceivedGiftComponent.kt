/*
 * Draws one received-gift card: the sender's avatar, the sender name and subtitle, the gift name
 * and count, and then the gift image. Everything is read directly from the ReceivedGift passed in,
 * and the card holds no state of its own. Each text is limited to one ellipsized line, so long
 * values are truncated rather than wrapped.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ReceivedGiftComponent(gift: ReceivedGift, modifier: Modifier) {
    // Order matters here. The first padding sits outside the white rounded background and acts as
    // a margin, while the second sits inside it as content padding. Swapping them would move the
    // edge of the background.
    val layoutModifier = modifier
        .padding(horizontal = 4.dp, vertical = 4.dp)
        .fillMaxWidth()
        .heightIn(min = 70.dp)
        .background(
            Color.White,
            ThemeLocals.shapes.current.largeRound
        )
        .padding(horizontal = 20.dp, vertical = 8.dp)

    // spacedBy places 12dp between each of the four children: the avatar, the text column, the
    // gift column and the image.
    Row(
        modifier = layoutModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        AvatarImage(data = gift.senderAvatar, size = 40.dp)

        // weight(1f) gives this column all the width left after the avatar, the right column and
        // the image. Its texts are therefore the ones that ellipsize first when space is short.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TextComposable(
                text = "${gift.senderName}送了",
                textStyle = TextStyle(
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            TextComposable(
                text = gift.subtitle,
                textStyle = TextStyle(
                    color = Color(0xFF78849E),
                    fontSize = 10.sp
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.End
        ) {
            TextComposable(
                text = gift.giftName,
                textStyle = TextStyle(
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W400
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Prefixes the count with x; for example, a count of 3 shows as x3.
            TextComposable(
                text = "x" + gift.giftCount,
                textStyle = TextStyle(
                    color = Color(0xFF78849E),
                    fontSize = 10.sp
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        remoteImage(
            data = gift.giftImage,
            modifier = Modifier.size(40.dp)
        )
    }
}
