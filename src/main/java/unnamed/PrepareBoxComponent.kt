/*
 * Lays out a translucent dark rounded card with a cover picker on the left and a multi-line
 * description field filling the rest of the row. Text edits and cover taps are forwarded to the
 * caller's callbacks. The field's content comes from the InputFieldState that the caller passes
 * in.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PrepareBoxComponent(
    tips: String,
    descriptionTextState: InputFieldState,
    modifier: Modifier,
    onValueChanged: (String) -> Unit,
    onCoverClick: () -> Unit,
) {
    // The caller's modifier is applied first, so any size or position it sets wraps the background
    // and the 12dp inner padding.
    Row(
        modifier = modifier
            .background(Color.Black.copy(alpha = 0.4F), ThemeLocals.localAppShapes.current.smallRound)
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        SetCoverComponent(tips, onCoverClick)

        // weight(1F) gives the column whatever width the cover component leaves.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the text color, container brush and text style are overridden on top of the
            // defaults. The text is white and the container is transparent, so the card's dark
            // background shows through. The height is fixed at 80dp.
            MultiLineTextField(
                state = descriptionTextState,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp),
                onValueChange = onValueChanged,
                colors = InputFieldDefaults.colors().copy(
                    textColor = Color.White,
                    containerBrush = SolidColor(Color.Transparent),
                ),
                style = InputFieldDefaults.style().copy(
                    textStyle = TextStyle(
                        color = Color.White,
                        fontSize = 16.sp,
                    )
                )
            )
        }
    }
}
