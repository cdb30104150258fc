package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The tips above the gift box while [state] holds any (GiftBoxLambda shows this only then), one line each. */
@Composable
fun SendTips(state: SendTipsState) {
    Column(
        modifier = Modifier.fillMaxWidth().background(Color(0xCC000000)).padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        state.items.forEach { tip ->
            AppText(text = tip.content, style = TextStyle(color = Color.White, fontSize = 12.sp))
        }
    }
}
