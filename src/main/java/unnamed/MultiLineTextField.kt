/*
 * Draws a full-width, fixed-height text input on top of BasicTextField. It adds a placeholder that
 * fades in while the text is empty, and a bottom row with an error line and a length counter. The
 * caller's state is cast to TextFieldState3, which supplies the text, maximum length and
 * focused/expanded flags. Edits only reach onValueChange, so the shown text changes only once that
 * state changes. The interaction source that feeds BasicTextField also drives the border, and
 * autoFocus asks for focus once on first composition. Several trailing parameters default to
 * earlier ones, so a caller can pass one value under either name.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun MultiLineTextField(
    state: TextFieldState2,
    modifier: Modifier,
    onTextChange: (String) -> Unit = {},
    focusRequester: FocusRequester = remember { FocusRequester() },
    colors: TextFieldColors2 = AppTextFieldDefaults.colors(),
    config: KeyboardOptionsHolder = AppTextFieldDefaults.defaultDimensions(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField -> innerTextField() },
    placeholderAlignment: Alignment = Alignment.CenterStart,
    contentPadding: Dp = 10.dp,
    maxLines: Int = 1,
    autoFocus: Boolean = false,
    // The callers' other names: the change callback, the field's look, the hint's place.
    onValueChange: (String) -> Unit = onTextChange,
    style: KeyboardOptionsHolder = config,
    property: KeyboardOptionsHolder = style,
    contentAlignment: Alignment = placeholderAlignment,
    minLines: Int = 1,
    minHeight: Dp = 0.dp,
    enabled: Boolean = true,
) {
    // The cast throws ClassCastException for any other TextFieldState2, so callers must pass a
    // TextFieldState3.
    val concreteState = state as TextFieldState3

    val cornerShape = property.shape
    val currentText = concreteState.currentText()
    val maxLength = concreteState.maxLength
    // focused and expanded are read through .value below, so changes to them trigger recomposition
    // of the bottom row.
    val isFocused = concreteState.focused
    val isExpanded = concreteState.expanded

    // The same interactionSource is handed to BasicTextField, so this is true exactly while the
    // inner text field holds focus.
    val isInteracting by interactionSource.collectIsFocusedAsState()
    val borderDp by animateDpAsState(
        targetValue = if (isInteracting) 2.dp else 1.dp,
        label = "BorderDp"
    )

    // Keyed on Unit, this runs once when the field enters composition. Turning autoFocus on later
    // does not request focus.
    LaunchedEffect(Unit) {
        if (autoFocus) {
            focusRequester.requestFocus()
        }
    }

    // The border and background come before padding, so they cover the whole box and only the
    // content is inset by contentPadding.
    val standardTextFieldModifier = modifier
        .fillMaxWidth()
        .height(property.height)
        .heightIn(min = minHeight)
        .then(
            if (isInteracting) {
                // The shaped border is added only while the field has focus. Otherwise the empty
                // Modifier leaves the chain unchanged.
                Modifier.shapedBorder(shape = cornerShape)
            } else {
                Modifier
            }
        )
        .background(
            color = colors.backgroundColor,
            shape = cornerShape
        )
        .padding(contentPadding)

    Box(
        modifier = standardTextFieldModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // matchParentSize lets the text area fill the Box without changing its measured size.
        // Attaching focusRequester here makes requestFocus target the text field itself.
        val textBoxModifier = Modifier
            .matchParentSize()
            .focusRequester(focusRequester)
            .padding(1.dp)

        // Merging onto TextStyle.Default fills any attributes left unset in property.textStyle.
        val mergedTextStyle = TextStyle.Default.merge(property.textStyle)

        BasicTextField(
            value = currentText,
            onValueChange = onValueChange,
            modifier = textBoxModifier,
            enabled = enabled && concreteState.isVisible(),
            readOnly = concreteState.enabled,
            textStyle = mergedTextStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation,
            onTextLayout = onTextLayout,
            interactionSource = interactionSource,
            cursorBrush = colors.cursorBrush,
            decorationBox = decorationBox
        )

        // The Box scope is passed explicitly so the placeholder can use Box alignment from inside
        // the AnimatedVisibility lambda.
        val placeholderContent: @Composable AnimatedVisibilityScope.() -> Unit = {
            TextFieldPlaceholder(this@Box, contentAlignment, state, colors)
        }

        // Placeholder is shown only while the field is empty
        AnimatedVisibility(
            visible = currentText.isEmpty(),
            modifier = Modifier.align(Alignment.TopStart),
            content = placeholderContent
        )

        // Bottom row with the error message and the character counter
        if (isFocused.value || isExpanded.value) {
            // This overlay sits at the bottom of the padded Box and spans its width, so the error
            // and the counter share one row.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                if (isFocused.value) {
                    // The error text is drawn whenever the focused flag is set, even when
                    // errorText holds an empty string.
                    Text(
                        text = concreteState.errorText.value,
                        modifier = Modifier.align(Alignment.BottomStart),
                        maxLines = 1,
                        style = TextStyle(
                            color = Color.Red,
                            fontSize = 10.sp
                        )
                    )
                }

                if (isExpanded.value) {
                    // With text "hello" and maxLength 3 this reads "5 / 3".
                    val counterValue = "${currentText.length} / $maxLength"
                    // Only a length strictly above maxLength switches colour. Length 3 against
                    // maxLength 3 still uses counterColor.
                    val counterColor = if (currentText.length > maxLength) {
                        colors.overLimitColor
                    } else {
                        colors.counterColor
                    }

                    Text(
                        text = counterValue,
                        modifier = Modifier.align(Alignment.BottomEnd),
                        maxLines = 1,
                        style = TextStyle(
                            color = counterColor,
                            fontSize = 10.sp
                        )
                    )
                }
            }
        }
    }
}
