/*
 * Builds a single-line text input for Compose: a bordered row holding optional leading and
 * trailing icons, a BasicTextField, a hint that fades in while the text is empty, and a footer
 * below for an error line and a length counter. The public appTextField wraps the internal
 * AppTextField, reports focus changes and draws a placeholder through the decoration box. Each
 * composable here casts the given TextFieldState2 to TextFieldState3 and reads its text, hint,
 * focused, expanded, errorText and maxLength states. The field never writes the text itself; every
 * edit goes to onValueChange. Focus styling follows the shared interactionSource.
 */
@file:JvmName("AppTextFieldKt")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.innerShadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Lays out the bordered input row and the footer in one column, with all focus styling driven by
 * the interactionSource that the BasicTextField reports into.
 */
@Composable
internal fun AppTextField(
    state: TextFieldState2,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    focusRequester: FocusRequester = remember { FocusRequester() },
    colors: TextFieldColors2 = AppTextFieldDefaults.defaultColors(),
    dimensions: KeyboardOptionsHolder = AppTextFieldDefaults.defaultDimensions(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = remember { { } },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField -> innerTextField() },
    trailingIcon: @Composable ((Boolean) -> Unit)? = null,
    leadingIcon: @Composable ((Boolean) -> Unit)? = null,
    alignment: Alignment = Alignment.CenterStart,
    horizontalPadding: Dp = 12.dp,
    requestFocus: Boolean = false,
) {
    // The cast throws ClassCastException when state is not a TextFieldState3, and the footer and
    // hint below depend on the same cast.
    val s = state as TextFieldState3
    // True while the BasicTextField, which shares this interactionSource, holds focus; it picks
    // the border style and is passed to both icons.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Asks for focus once when the field enters composition, if requested
    LaunchedEffect(Unit) {
        // The Unit key runs this only on first composition, so turning requestFocus on later does
        // not move focus.
        if (requestFocus) focusRequester.requestFocus()
    }
    // animateContentSize makes the height change smoothly when the footer appears or disappears.
    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row height is fixed at dimensions.height. The background is applied before the
        // border so the border is drawn over it, and the padding comes last so the content sits
        // inside the 2 dp border. When focused, the border uses focusedBrush and gains an 8 dp
        // inner shadow.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensions.height)
                .background(colors.backgroundColor, dimensions.shape)
                .then(
                    if (isFocused) Modifier
                        .border(2.dp, colors.focusedBrush, dimensions.shape)
                        .innerShadow(dimensions.shape, Shadow(8.dp, brush = colors.focusedBrush))
                    else Modifier
                        .border(2.dp, colors.unfocusedBorderColor, dimensions.shape)
                )
                .padding(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each icon receives the focus flag so it can restyle itself.
            leadingIcon?.invoke(isFocused)
            // weight(1f) gives this box all the width left between the icons, and the text field
            // and hint are stacked inside it.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.CenterStart
            ) {
                // The shown value is read from the state's text, so text the user types appears
                // only after the caller writes it back through onValueChange.
                BasicTextField(
                    value = s.text.value,
                    onValueChange = onValueChange,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxWidth()
                        .focusRequester(focusRequester)
                        .padding(1.dp),
                    enabled = s.isVisible(),
                    readOnly = s.enabled,
                    textStyle = TextStyle.Default.merge(dimensions.textStyle),
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    singleLine = true,
                    maxLines = 1,
                    visualTransformation = visualTransformation,
                    onTextLayout = onTextLayout,
                    interactionSource = interactionSource,
                    cursorBrush = colors.cursorBrush,
                    decorationBox = decorationBox
                )
                // Declared after the text field, so it is drawn on top of it, at the position set
                // by the alignment parameter.
                HintComponent(
                    s,
                    colors,
                    Modifier.align(alignment),
                )
            }
            trailingIcon?.invoke(isFocused)
        }
        AppTextFieldFooter(
            s,
            colors
        )
    }
}

/**
 * The app's text field as its restart lambda calls it: [AppTextField] at least [minHeight] tall, telling
 * [onFocusChanged] when it gains or loses focus, with [placeholder] over it while nothing is typed. It is
 * always one line ([singleLine] as [AppTextField] has it).
 */
@Composable
@JvmName("appTextField")
fun appTextField(
    state: TextFieldState2,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    focusRequester: FocusRequester = remember { FocusRequester() },
    colors: TextFieldColors2 = AppTextFieldDefaults.defaultColors(),
    dimensions: KeyboardOptionsHolder = AppTextFieldDefaults.defaultDimensions(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onFocusChanged: (Boolean) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    leadingIcon: @Composable ((Boolean) -> Unit)? = null,
    trailingIcon: @Composable ((Boolean) -> Unit)? = null,
    placeholder: @Composable ((Boolean) -> Unit)? = null,
    contentAlignment: Alignment = Alignment.CenterStart,
    minHeight: Dp = 0.dp,
    singleLine: Boolean = true,
) {
    // Reads focus from the same interactionSource that is handed to AppTextField, so both layers
    // see the same flag.
    val focused by interactionSource.collectIsFocusedAsState()
    // Keyed on focused, so this reruns on every change and also once on first composition, which
    // reports the starting false.
    LaunchedEffect(focused) { onFocusChanged(focused) }
    // minHeight only sets a lower bound on the outer column; the input row keeps its fixed
    // dimensions.height. The placeholder is invoked before inner(), so the typed text draws above
    // it. It shows only while the text is empty, the same condition that shows the hint.
    AppTextField(
        state = state,
        modifier = modifier.heightIn(min = minHeight),
        onValueChange = onValueChange,
        focusRequester = focusRequester,
        colors = colors,
        dimensions = dimensions,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        decorationBox = { inner ->
            if ((state as TextFieldState3).text.value.isEmpty()) placeholder?.invoke(focused)
            inner()
        },
        trailingIcon = trailingIcon,
        leadingIcon = leadingIcon,
        alignment = contentAlignment,
    )
}

/**
 * Renders nothing unless the state's focused or expanded flag is true, so the column shrinks back
 * to just the input row.
 */
@Composable
private fun AppTextFieldFooter(
    state: TextFieldState2,
    colors: TextFieldColors2,
    modifier: Modifier = Modifier,
) {
    val s = (state as TextFieldState3)
    val focused = s.focused
    val expanded = s.expanded
    val maxLength = s.maxLength
    if (focused.value || expanded.value) {
        Box(modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 4.dp), Alignment.TopStart) {
            // The error line is tied to the state's own focused flag, not to the
            // interactionSource, and it is cut to one line.
            if (s.focused.value) {
                AppText(
                    s.errorText.value,
                    Modifier.align(Alignment.CenterStart),
                    style = TextStyle(Color.Red, 10.sp),
                    maxLines = 1
                )
            }
            // The counter turns errorCounterColor only when the length is above maxLength. For
            // example, with maxLength 10, a length of 12 is shown in the error color, while a
            // length of exactly 10 keeps counterColor.
            if (expanded.value) {
                AppText(
                    text = StringFormatterUtil.formatCounter(s.text.value.length, maxLength, " / "),
                    modifier = Modifier.align(Alignment.CenterEnd),
                    style = TextStyle(
                        color = if (s.text.value.length > maxLength) colors.errorCounterColor else colors.counterColor,
                        fontSize = 10.sp
                    ),
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Fades the hint in when the text becomes empty and fades it out once any character is present.
 */
@Composable
private fun HintComponent(
    state: TextFieldState2,
    colors: TextFieldColors2,
    modifier: Modifier
) {
    val s = state as TextFieldState3
    AnimatedVisibility(
        visible = s.text.value.isEmpty(),
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // Only the hint color comes from colors; the other text settings are TextStyle defaults.
        AppText(s.hint.value, style = TextStyle(color = colors.hintColor))
    }
}
