/*
 * Renders one of four text-field layouts from the same state and change callback, picking the
 * layout by the mode byte fixed at construction. The object is invoked as a three-argument
 * function. The first argument is ignored, and the second and third are cast to a Composer and an
 * Int. Those two values are passed into a composable lambda that is built and called on each
 * invocation, so the layout is only decided at call time.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ComposableSlotContent2(
    private val content: TextFieldState2,
    private val onChange: (String) -> Unit,
    private val mode: Byte,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * If p2 is not a Composer or p3 is not an Int, the cast throws a ClassCastException before
     * anything is composed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        (@Composable { when (mode) {
            0.toByte() -> EditDescriptionUiPage(
                content,
                onChange
            )

            1.toByte() -> EditJobScreen(
                content,
                onChange
            )

            // The callback wrapper is remembered with onChange as its key, so a new
            // ValueChangeLambda is made only when a different callback arrives. This field is 200
            // dp wide with centered 14 sp text. Every mode other than 0, 1 and 2 falls through to
            // the full-width multi-line field below, which shows at least ten lines.
            2.toByte() -> appTextField(
                content,
                modifier = Modifier.width(200.dp),
                remember(onChange) { ValueChangeLambda(onChange, 27) },
                property = KeyboardOptionsHolder(
                    style = TextStyle(fontSize = 14.sp, textAlign = TextAlign.Center),
                    singleLineHeight = 48.dp,
                    shape = CircleShape
                )
            )

            else -> MultiLineTextField(
                content,
                modifier = Modifier.fillMaxWidth(),
                remember(onChange) { TextChangeLambda(onChange, 6) },
                colors = AppTextFieldDefault.colors(),
                property = AppTextFieldDefault.defaultProperty().copy(
                    singleLineHeight = 140.dp,
                    shape = LocalAppShapes.current.textField,
                ),
                contentAlignment = Alignment.TopStart,
                minLines = 10,
            )
        } } as (Composer, Int) -> Unit)(p2 as Composer, p3 as Int)
    }

}
