package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The input fields' names for the app's text field pieces: the state is a [TextFieldState3] (the fields
 * cast it so), the defaults are [AppTextFieldDefaults], the colours of the theme are [LocalAppColors].
 */
typealias InputFieldState = TextFieldState3

typealias InputFieldDefaults = AppTextFieldDefaults

val LocalColor = LocalAppColors

/** A field's state that shows [placeHolder] while nothing is typed. */
fun InputFieldState(placeHolder: String) = TextFieldState3(hint = placeHolder)

fun appTextFieldColors() = AppTextFieldDefaults.colors()

fun appTextFieldStyle() = AppTextFieldDefaults.defaultDimensions()

fun AppTextFieldDefaults.style() = defaultDimensions()

/** These colours with [containerBrush] as the field's fill (a solid brush's colour) and [textColor] for the text. */
fun TextFieldColors2.copy(textColor: Color = this.textColor, containerBrush: Brush = SolidColor(backgroundColor)) =
    TextFieldColors2(
        backgroundColor = (containerBrush as? SolidColor)?.value ?: backgroundColor,
        focusedBrush, unfocusedBorderColor, cursorBrush, hintColor, counterColor, errorCounterColor,
        textColor = textColor,
    )

/** This look with [textStyle] for the text, at least [minHeight] tall. */
fun KeyboardOptionsHolder.copy(textStyle: TextStyle = style, minHeight: Dp = 0.dp) =
    KeyboardOptionsHolder(textStyle, maxOf(singleLineHeight, minHeight), shape)

/** The outline of an input field: [None] draws none. */
enum class InputBorder { Outline, None }

/** The app's field as the amount card calls it: [textState] in [style], outlined unless [border] is [InputBorder.None]. */
@Composable
fun appTextField(
    textState: TextFieldState2,
    onValueChange: (String) -> Unit,
    colors: TextFieldColors2,
    style: KeyboardOptionsHolder,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    border: InputBorder = InputBorder.Outline,
) = appTextField(
    state = textState,
    onValueChange = onValueChange,
    colors = if (border == InputBorder.None) colors.withoutOutline() else colors,
    dimensions = style,
    keyboardOptions = keyboardOptions,
)

private fun TextFieldColors2.withoutOutline() = TextFieldColors2(
    backgroundColor, SolidColor(Color.Transparent), Color.Transparent, cursorBrush, hintColor, counterColor,
    errorCounterColor, textColor,
)

/** What an edit-job sheet reports: closing, the typed job, saving. */
sealed interface EditJobEvent {
    data object Dismiss : EditJobEvent
    data class JobChanged(val job: String) : EditJobEvent
    data object Save : EditJobEvent
}

/** Sets the field's text, cut to its maxLength (the view models' name for [TextFieldState3.updateText]). */
fun TextFieldState3.setTextLimited(text: String) = updateText(text)

typealias AppTextFieldDefault = AppTextFieldDefaults

fun AppTextFieldDefaults.defaultProperty() = defaultDimensions()

/** The edit-job form as a slot fills it: [state]'s text, each keystroke handed to [onChange]. */
@Composable
fun EditJobScreen(state: TextFieldState2, onChange: (String) -> Unit) =
    EditJobScreen(state as EditJobState) { event: EditJobEvent -> if (event is EditJobEvent.JobChanged) onChange(event.job) }

/** The single-line field as the slot contents call it, with its look named [property]. */
@Composable
fun appTextField(state: TextFieldState2, modifier: Modifier, onValueChange: (String) -> Unit, property: KeyboardOptionsHolder) =
    appTextField(state = state, modifier = modifier, onValueChange = onValueChange, dimensions = property)
