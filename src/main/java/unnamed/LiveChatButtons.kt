package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The chat list's button back to the newest message, shown while the list is scrolled away from it ([visible]). */
@Composable
fun ActionButton(onClick: () -> Unit, visible: Boolean, modifier: Modifier) {
    AnimatedVisibility(visible = visible, modifier = modifier) {
        Text(
            text = "新消息",
            color = Color.White,
            fontSize = 12.sp,
            modifier = Modifier
                .background(LiveChatTheme.colorLight, RoundedCornerShape(50))
                .clickable(onClick = onClick)
                .padding(horizontal = 10.dp, vertical = 4.dp)
        )
    }
}

/** The chat list's second scroll-to-newest hook ([onEvent]); its body is not in the first commit. */
@Composable
fun ActionButtonLayout(onEvent: (Any?, Any?) -> Unit) {
}
