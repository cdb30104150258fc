/*
 * Renders the inside of a copy-style button in one of three layouts chosen by the kind byte: a
 * centred icon-and-text row, a call to idComponent, or a label followed by the copy icon. The
 * composable invoke operator lets a constructed instance be called like a function, and the caller
 * must pass a BoxScope to it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

class CopyButtonContent(
    val text: String,
    val kind: Byte,
    val resId: Int
) {
    /**
     * Omitting kind passes 2, which matches neither 0 nor 1, so this constructor always selects
     * the label-plus-copy-icon layout.
     */
    constructor(text: String, resId: Int) : this(text, 2, resId)

    @Composable
    operator fun invoke(scope: BoxScope) {
        // The Byte is widened to Int so the branches can compare against integer literals; any
        // other value, including negatives, falls to the else branch.
        when (kind.toInt()) {
            0 -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    drawableImage(
                        args = resId,
                        modifier = Modifier.size(26.dp),
                        contentScale = ContentScale.Fit
                    )
                    // Step-based auto-sizing fits the text to the width left after the 26dp icon
                    // and 8dp gap, never going above 18sp.
                    BasicText(
                        text = text,
                        style = TextStyle(color = Color.White),
                        autoSize = TextAutoSize.StepBased(maxFontSize = 18.sp)
                    )
                }
            }
            1 -> idComponent(resId, text, Modifier.height(16.dp))
            else -> {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    copyLabel(text, resId)
                    drawableImage(R.drawable.ic_copy)
                }
            }
        }
    }
}
