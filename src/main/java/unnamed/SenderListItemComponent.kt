/*
 * Two composables draw a sender row in white text, both applying the caller's modifier to the Row.
 * The first puts a 12 sp label in a 60 dp slot before a 44 dp avatar. The second lays a 60 dp
 * frame image over a 44 dp avatar. Both end with a 16 sp nickname padded 10 dp from the avatar.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

// ── Others: label, avatar + nickname ────────────────────────────────

@Composable
fun renderSenderOthers(xa: SenderInfo, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 60 dp width keeps the avatar at the same offset whatever the label's length.
        Box(
            modifier = Modifier.width(60.dp),
            contentAlignment = Alignment.Center
        ) {
            // The label is passed through toString, so a label that is not a string shows in its
            // string form.
            TextComposable(
                text = xa.label.toString(),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 12.sp
                )
            )
        }
        AvatarImage(xa.avatar, size = 44.dp)
        TextComposable(
            text = xa.nickname,
            modifier = Modifier.padding(start = 10.dp),
            style = TextStyle(
                color = Color.White,
                fontSize = 16.sp
            )
        )
    }
}

// ── TOP1: framed avatar + nickname ──────────────────────────────────

@Composable
fun renderSenderTop1(xa: SenderInfo, modifier: Modifier) {
    // The passed modifier is applied to the row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Box draws its children in order, so the frame image drawn second sits on top of the
        // avatar.
        Box(
            modifier = Modifier.size(60.dp),
            contentAlignment = Alignment.Center
        ) {
            AvatarImage(xa.avatar, modifier = Modifier.size(44.dp))
            // At 60 dp against the 44 dp avatar, the frame leaves an 8 dp ring on each side.
            ImageComposable(
                resId = R.drawable.gallery_ic_avatar,
                modifier = Modifier.size(60.dp)
            )
        }
        TextComposable(
            text = xa.nickname,
            modifier = Modifier.padding(start = 10.dp),
            style = TextStyle(
                color = Color.White,
                fontSize = 16.sp
            )
        )
    }
}
