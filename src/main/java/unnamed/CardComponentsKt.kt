/*
 * Compose building blocks for a card, all drawn in translucent white on a darker card. IdComponent
 * puts an "ID" label next to a copy icon, LocationComponent shows a location icon with one line of
 * text, and UserDescription shows a short description block. Each one takes plain strings, and the
 * caller places it through the Modifier it passes in.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

// index is part of the signature but not used by the layout
@Composable
fun IdComponent(index: Int, id: String, modifier: Modifier) {
    // Items sit 4dp apart and are centred vertically, so the 12dp icon lines up with the 12sp
    // label.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        modifier = modifier
    ) {
        Text(
            text = "ID $id",
            style = TextStyle(
                color = Color.White.copy(0.7F),
                fontSize = 12.sp
            )
        )
        // The icon is tinted to the same 0.7 alpha white as the label, so the two read as one
        // unit.
        icon(
            iconId = R.drawable.dialog_card_copy,
            colorFilter = ColorFilter.tint(Color.White.copy(0.7F)),
            iconModifier = Modifier.size(12.dp)
        )
    }
}

@Composable
fun LocationComponent(text: String) {
    // An empty location string draws nothing at all, so no lone icon is left on the card.
    if (text.isNotEmpty()) {
        // The row is held between 20dp and 100dp wide, so a long location can't push other card
        // items aside.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            modifier = Modifier.widthIn(
                min = 20.dp,
                max = 100.dp
            )
        ) {
            icon(
                iconId = R.drawable.dialog_card_location,
                colorFilter = ColorFilter.tint(Color.White.copy(0.7F)),
                iconModifier = Modifier.size(14.dp),
                contentScale = ContentScale.Fit
            )
            // With one line and an ellipsis, text wider than the 100dp limit ends in "…" rather
            // than wrapping.
            Text(
                text = text,
                style = TextStyle(
                    color = Color.White.copy(0.7F),
                    fontSize = 12.sp,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}


@Composable
fun UserDescription(
    description: String,
    modifier: Modifier
) {
    // No overflow is given, so text past three lines takes Text's default overflow handling.
    Text(
        text = description,
        modifier = modifier,
        style = TextStyle(
            fontSize = 14.sp,
            color = Color.White.copy(0.9F),
            textAlign = TextAlign.Start
        ),
        maxLines = 3,
    )
}
