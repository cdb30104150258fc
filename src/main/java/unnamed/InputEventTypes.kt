package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.util.Consumer
import androidx.emoji2.emojipicker.EmojiViewItem

/*
 * The events ActionDispatcher6 hands its callback, mode by mode (only modes 15 and 21 to 24 have creators in the
 * tree). Its mode 19 built a ShareEvent from a SharePayload, while ShareEvent is the share page's event interface:
 * that line names the class SharePayloadEvent instead.
 */

data class LoadingState(val loading: Boolean)
data class TextInput(val text: String)
data class SliderValue(val value: Float)
data class PhoneInput(val text: String)
data class CodeInput(val text: String)
data class QueryInput(val text: String)
data class PasswordInput(val text: String)
data class ActionItem(val payload: String)
data class TextFieldChange(val value: TextFieldValue)
data class SearchQueryChanged(val query: String)
data class GiftSelected(val gift: GiftItem)
data class IndexSelected(val index: Int)

/** What is shared, and the share page's event that hands it on. */
class SharePayload
data class SharePayloadEvent(val payload: SharePayload) : ShareEvent

/** A filter that keeps the characters listed in [allowedChars] (each as a one-character string). */
class CharFilter(@JvmField val allowedChars: Map<String, Boolean>)

object AllTextFields {
    /** The digits, as a phone number's field keeps them. */
    @JvmField val digitFilter = CharFilter(('0'..'9').associate { it.toString() to true })
}

/** The emoji picker's listener: hands the picked emoji to [onResult]. */
class EmojiPickedCallback(private val onResult: (Any?) -> Any?, private val kind: Byte) : Consumer<EmojiViewItem> {
    override fun accept(value: EmojiViewItem) { onResult(value.emoji) }
}
