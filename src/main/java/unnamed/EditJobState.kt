package unnamed

/** A text field's state as the field composables take it; [TextFieldState3] is the one the screens build. */
interface TextFieldState2

/** An editable field's state: shown or hidden, its hint, whether it takes input, and its text. */
interface EditJobState : TextFieldState2, TextInputState {
    override fun text(): CharSequence = currentText()
    fun isVisible(): Boolean
    fun currentHint(): String
    fun isEnabled(): Boolean
    fun currentText(): String
    fun updateText(it: String)
}

/** [text] cut to its first [max] characters. */
fun limitLength(max: Int, text: String): String = text.take(max)
