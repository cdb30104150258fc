/*
 * Draws a search bar as a rounded row with a leading icon slot, a single-line text field with an
 * overlaid hint, and a fading clear button, plus a tappable placeholder bar that looks like a
 * search entry. One interaction source feeds both the text field and the focus border, so the
 * outline follows the field's focus. One focus requester is used for auto-focus on entry and again
 * after clearing. The shown text is always read back from the state, so typing flows out through
 * onValueChange and appears only once the caller writes it into that state.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R

/**
 * The requester and interaction source default to remembered instances, so they survive
 * recomposition; callers that pass their own can focus the field or observe its interactions from
 * outside.
 */
@Composable
fun SearchBarComponent(
    state: TextFieldState2,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    requester: FocusRequester = remember { FocusRequester() },
    leadingIcon: @Composable () -> Unit = {},
    enabled: Boolean = false,
    autoFocus: Boolean = true,
    showClear: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: RoundedCornerShape = LocalAppShapes.current.searchShape,
    onSearch: () -> Unit,
    onClear: () -> Unit
) {
    // One height is used for the square leading box, the text box and the square clear box, so all
    // three line up in the row.
    val searchBarHeight = 40.dp

    val textFieldStyle = TextStyle(color = LocalAppColors.current.textPrimary, fontSize = 14.sp)
    // The state must be a TextFieldState3, as for the app's other fields; any other type makes this
    // cast throw.
    val fieldState = state as TextFieldState3
    val searchText = fieldState.currentText()

    // Collected from the same source passed to BasicTextField below, so this is true exactly while
    // the text field holds focus.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The clear button shows only when the caller passes enabled = true and the text is non-empty.
    // This is separate from the state's own flags, so with the default false it never appears. The
    // keys rebuild the derived state when the text or the flag changes.
    val clearVisible by remember(searchText, enabled) { derivedStateOf { enabled && fieldState.currentText().isNotEmpty() } }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on Unit, so focus is requested once when the bar enters composition; changing
    // autoFocus afterwards requests nothing.
    LaunchedEffect(Unit) {
        if (autoFocus) {
            requester.requestFocus()
        }
    }
    // Background and border come before padding, so they span the whole row while the 2 dp padding
    // only insets the children.
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .background(Color(0xFFF3F3F3), shape)
            .focusBorder(isFocused, shape)
            .padding(horizontal = 2.dp)
    ) {
        Box(
            modifier = Modifier.size(searchBarHeight),
            contentAlignment = Alignment.Center
        ) {
            leadingIcon()
        }

        // The weight gives the text area whatever width the fixed boxes leave: a 300 dp row has
        // 296 dp inside its padding, and with both 40 dp boxes and two 2 dp gaps the text gets 296
        // - 80 - 4 = 212 dp.
        Box(
            modifier = Modifier
                .weight(1f)
                .height(searchBarHeight),
            contentAlignment = Alignment.CenterStart
        ) {
            // The value comes straight from the state rather than from local text, so the field
            // shows what the state holds after onValueChange has been handled.
            BasicTextField(
                value = fieldState.currentText(),
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(requester),
                enabled = fieldState.isVisible(),
                readOnly = fieldState.enabled,
                singleLine = true,
                maxLines = 1,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        keyboardController?.hide()
                        onSearch()
                    }
                ),
                textStyle = textFieldStyle,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(LocalAppColors.current.primary)
            )
            // Hint drawn over the empty field
            if (fieldState.currentText().isEmpty()) {
                // Drawn after the field in the same Box, so it sits on top at the start edge, at
                // 12 sp against the field's 14 sp text.
                AppText(
                    fieldState.currentHint(),
                    style = TextStyle(color = LocalAppColors.current.textHint, fontSize = 12.sp)
                )
            }
        }

        AnimatedVisibility(
            visible = clearVisible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Checked inside AnimatedVisibility, so with showClear false the fade still runs but
            // has no content.
            if (showClear) {
                Box(
                    modifier = Modifier
                        .size(searchBarHeight)
                        .clickable {
                            // Clearing goes to the caller first; focus is then requested again, so
                            // the field is focused after a clear.
                            onClear()
                            requester.requestFocus()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    AppText(
                        "\u2715",
                        style = TextStyle(color = LocalAppColors.current.textHint, fontSize = 12.sp)
                    )
                }
            }
        }
    }
}

/**
 * Shows a search icon and hint in a white pill at least 42 dp high and calls onClick when tapped;
 * it holds no text of its own.
 */
@Composable
fun SearchBarPlaceholderComponent(
    modifier: Modifier,
    hint: String,
    onClick: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 42.dp)
            .background(Color.White, CircleShape)
            .composed {
                // Ignores repeated clicks within one second
                var lastClickTime by remember { mutableLongStateOf(0L) }
                // composed gives each place this modifier is used its own remembered
                // lastClickTime.
                Modifier.clickable(enabled = true, onClickLabel = null, role = null) {
                    val now = System.currentTimeMillis()
                    // lastClickTime starts at 0, so the first click always passes. With clicks at
                    // 5000, 5600 and 6000 ms, the first sets lastClickTime to 5000, the second is
                    // 600 ms later and is dropped without updating it, and the third is exactly
                    // 1000 ms later and passes.
                    if (now - lastClickTime >= 1000L) {
                        lastClickTime = now
                        onClick()
                    }
                }
            }
            .padding(horizontal = 12.dp)
    ) {
        AppIcon(R.drawable.ic_search, contentDescription = "\u641c\u7d22\u56fe\u6807")
        AppText(
            hint,
            style = TextStyle(color = LocalAppColors.current.textSecondary, fontSize = 12.sp)
        )
    }
}

/** A 1 dp theme-coloured outline in [shape] while [focused], none otherwise. */
@Composable
fun Modifier.focusBorder(focused: Boolean, shape: Shape): Modifier =
    if (focused) border(1.dp, LocalAppColors.current.themeColor, shape) else this
