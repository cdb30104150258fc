/*
 * Builds a 72dp square cover slot that shows a remote cover image when a URL is set, and a
 * centered add icon with a prompt label otherwise. SetCoverComponent clips, borders and tints the
 * box with the app's small-round shape and sends taps to onClick. The other two composables only
 * fill that box with one of the two contents.
 */
@file:JvmName("CoverViewsKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.obnolia.app.R

@Composable
fun AddCoverView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        icon(R.drawable.ic_add, Modifier.size(18.dp), null)
        StyledText(
            "添加封面",
            style = TextStyle(color = Color.White.copy(alpha = 0.8f)),
        )
    }
}

@Composable
fun DefaultCoverView(coverImageUrl: String) {
    // Fills the whole slot; the rounded corners come from the clip on the parent Box in
    // SetCoverComponent, not from this image.
    RemoteImage(coverImageUrl, Modifier.fillMaxSize())
}

@Composable
fun SetCoverComponent(coverImageUrl: String, onClick: () -> Unit) {
    // Reads the shape once and reuses it for clip, border and background, so all three follow the
    // same corners.
    val smallRound = LocalAppShapes.current.smallRound
    Box(
        modifier = Modifier
            .size(72.dp)
            .clip(smallRound)
            .border(1.dp, Color.White.copy(alpha = 0.4f), smallRound)
            .background(Color.White.copy(alpha = 0.3f), smallRound)
            .clickable(interactionSource = null, indication = null, onClick = onClick),
    ) {
        // Show the current cover if one is set, otherwise the "add cover" prompt
        if (!coverImageUrl.isBlank()) {
            DefaultCoverView(coverImageUrl)
        } else {
            // Reached for an empty or whitespace-only URL such as " ", since isBlank treats both
            // as unset.
            AddCoverView()
        }
    }
}
