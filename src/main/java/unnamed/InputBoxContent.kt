/*
 * Holds the settings for one text input and renders it in one of two layouts, picked by the scope
 * the caller passes to invoke. In a lazy list it draws InputBoxComponent with an item animation.
 * In a column it draws appTextField with a border and shape from shared helpers.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class InputBoxContent(
    val state: TextFieldState2,
    val content: (String) -> Unit,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val text: String
) {
    /**
     * Takes the same fields with text first and only reorders the arguments for the primary
     * constructor.
     */
    constructor(
        text: String,
        state: TextFieldState2,
        keyboardActions: KeyboardActions,
        keyboardOptions: KeyboardOptions,
        content: (String) -> Unit
    ) : this(state, content, keyboardOptions, keyboardActions, text)

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Placement keeps its default spec; only fade in and fade out are tuned.
        val itemModifier = with(scope) {
            // Fade-in takes 1000 ms against 50 ms for fade-out, so items appear slowly and vanish
            // almost at once.
            Modifier.animateItem(
                fadeInSpec = tween(durationMillis = 1000),
                fadeOutSpec = tween(durationMillis = 50)
            )
        }
        // On this path text is passed as the field's value.
        InputBoxComponent(
            value = text,
            state = state,
            modifier = itemModifier,
            keyboardActions = keyboardActions,
            keyboardOptions = keyboardOptions,
            onValueChange = content
        )
    }

    @Composable
    operator fun invoke(scope: ColumnScope) {
        val border = inputBoxBorder()
        val shapeHolder = inputBoxShape()
        // Here text only labels the empty field as its placeholder, while state supplies the
        // value.
        val placeholder: @Composable () -> Unit = { Text(text) }
        appTextField(
            state,
            onValueChange = content,
            border = border,
            shape = shapeHolder,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            placeholder = placeholder
        )
    }
}
