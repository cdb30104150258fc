/*
 * Draws a fixed-size rule dialog: a background image scaled to the dialog's width, the rule text
 * shown by a classic TextView inset from the image edges, and confirm and cancel buttons along the
 * bottom that call the given callbacks.
 */
package unnamed

import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.obnolia.app.R

/** Rule dialog: background image with the rule text and two buttons along the bottom. */
@Composable
fun RuleDialog(
    content: String,
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // A width of 300 dp with aspect ratio 0.76 gives a height of about 395 dp; the image fills
    // that width and is anchored to the top.
    Box(
        modifier = modifier
            .width(300.dp)
            .aspectRatio(0.76f)
            .paint(
                painterResource(R.drawable.monster_bg_rule),
                contentScale = ContentScale.FillWidth,
                alignment = Alignment.TopCenter
            ),
    ) {
        // The 65 dp top and 80 dp bottom insets keep the text clear of the image's top and of the
        // button row 30 dp above the bottom edge.
        RuleText(
            content,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 30.dp)
                .padding(top = 65.dp, bottom = 80.dp),
        )
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(bottom = 30.dp),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            TextButton(onClick = onConfirm) { Text("confirm") }
            TextButton(onClick = onCancel) { Text("cancel") }
        }
    }
}

@Composable
fun RuleText(content: String, modifier: Modifier = Modifier) {
    // The TextView is created once, and update sets the text again whenever content changes on
    // recomposition.
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = modifier,
        update = { tv ->
            tv.text = content
        }
    )
}
