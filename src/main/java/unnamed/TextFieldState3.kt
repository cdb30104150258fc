/*
 * Holds the Compose state of one text field (text, hint, focus, error, visibility and expansion)
 * and exposes it through EditJobState.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester

class TextFieldState3(
    text: String = "",
    hint: String = "",
    val enabled: Boolean = false,
    expanded: Boolean = false,
    val maxLength: Int = Int.MAX_VALUE,
) : EditJobState {
    /** The form its callers build it in with the hint named hintText (ProcessService's code field). */
    constructor(hintText: String, maxLength: Int) : this(hint = hintText, maxLength = maxLength)

    init {
        FocusRequester()
    }

    val text = mutableStateOf(text)
    val hint = mutableStateOf(hint)
    val focused = mutableStateOf(false)
    val errorText = mutableStateOf("")
    val visible = mutableStateOf(true)
    val expanded = mutableStateOf(expanded)

    override fun isVisible(): Boolean {
        return visible.value
    }

    override fun currentHint(): String {
        return hint.value
    }

    /**
     * enabled is a plain val rather than state, so it is fixed at construction and false by
     * default.
     */
    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun currentText(): String {
        return text.value
    }

    override fun updateText(it: String) {
        // Every edit passes through limitLength with maxLength before it reaches text, so the
        // state holds only what that call returns.
        text.value = limitLength(maxLength, it)
    }
}
