package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SimpleErrorText(
    text: String,
    modifier: Modifier = Modifier
) {
    // fillMaxSize is applied after the caller's modifier, so the box fills whatever space is left,
    // and the horizontal padding only narrows the width available to the text.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp, vertical = 0.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = TextStyle(
                color = Color.DarkGray,
                fontSize = 14.sp
            )
        )
    }
}

/**
 * Shows a title above a retry prompt in the centre, spaced 20dp apart, in the same dark grey 14sp
 * style as SimpleErrorText.
 */
@Composable
fun SimpleErrorWithRetry(
    modifier: Modifier = Modifier,
    retryText: String = "点击重试",
    title: String = "出错了",
    onRetry: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .clickable(onClick = onRetry),
        verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val textStyle = TextStyle(
            color = Color.DarkGray,
            fontSize = 14.sp
        )
        Text(
            text = title,
            style = textStyle
        )
        Text(
            text = retryText,
            style = textStyle
        )
    }
}
