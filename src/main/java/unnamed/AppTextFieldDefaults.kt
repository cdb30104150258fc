package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The colours of the app's text fields: fill, borders, cursor, hint and the length counter. */
@Immutable
class TextFieldColors2(
    val backgroundColor: Color = Color(0xFFF6F7F9),
    val focusedBrush: Brush = SolidColor(Color(0xFFFF5F72)),
    val unfocusedBorderColor: Color = Color(0xFFEEEEEE),
    val cursorBrush: Brush = SolidColor(Color(0xFFFF5F72)),
    val hintColor: Color = Color(0xFF999999),
    val counterColor: Color = Color(0xFF999999),
    val errorCounterColor: Color = Color(0xFFF44336),
    val textColor: Color = Color.Unspecified,
) {
    val overLimitColor get() = errorCounterColor
}

/** A single-line field's text style, height and shape. */
@Immutable
data class KeyboardOptionsHolder(
    val style: TextStyle = TextStyle(color = Color(0xFF222222), fontSize = 15.sp),
    val singleLineHeight: Dp = 48.dp,
    val shape: Shape = CircleShape,
) {
    val textStyle get() = style
    val height get() = singleLineHeight
}

object AppTextFieldDefaults {
    fun defaultColors() = TextFieldColors2()
    fun colors() = defaultColors()
    fun defaultDimensions() = KeyboardOptionsHolder()
    fun shape() = defaultDimensions().shape
}

/** A field's hint while it is empty, in the hint colour, at [alignment] within the field's box. */
@Composable
fun TextFieldPlaceholder(box: BoxScope, alignment: Alignment, state: TextFieldState2, colors: TextFieldColors2) = with(box) {
    Text((state as EditJobState).currentHint(), Modifier.align(alignment), colors.hintColor, fontSize = 15.sp)
}
