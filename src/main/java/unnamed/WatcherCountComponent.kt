/*
 * Draws a count badge: a translucent black pill with a small green dot beside the current count in
 * white 14 sp text. The background and minimum size come before the click handler and the padding.
 * As a result, both the fill and the tap target cover the padded content.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Pill-shaped watcher badge. The count is read from state.count on every recomposition, so a change in
 * its value updates the text.
 */
@Composable
fun WatcherCount(state: ChatTitleState, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // defaultMinSize keeps the pill at least 34x26 dp when the number is short. The padding is
    // applied after it, so it sits inside that size rather than adding to it.
    Row(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.5f), CircleShape)
            .defaultMinSize(34.dp, 26.dp)
            // click handling that ignores repeated taps within 1000 ms
            .composed { ClickModifierFactory(true, null, null, 1000L, onClick).invoke(this, currentComposer, 0) as Modifier }
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 4 dp green circle is shown before the number, 2 dp away because of the row's spacing.
        Spacer(
            Modifier
                .size(4.dp)
                .background(Color(0xFF03E643), CircleShape),
        )
        Text(text = state.count.value.toString(), style = TextStyle(color = Color.White, fontSize = 14.sp))
    }
}
