@file:JvmName("UiChatStates")

package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.ImmutableList

// UiChatState as ChatViewModel and its handlers write it, by name: the first commit's Java class has only its
// positional and bit-mask constructors and a copy$default that Kotlin cannot call by name.

/** A fresh chat state: [title] and [currentUserId] given, every other field its default (the mask constructor's). */
fun UiChatState(title: String = "", currentUserId: String = ""): UiChatState =
    UiChatState(title, null, null, null, false, currentUserId, 0L, 0, null, null, null, null, null, 8191 and 1.inv() and 32.inv(), null)

/** This state with the named fields replaced ([connection] is the IM socket's state). */
fun UiChatState.copy(
    title: String = this.title,
    messages: ImmutableList<IMMessageEntity> = this.messages,
    inputText: TextFieldValue = this.inputText,
    inputMode: InputMode = this.inputMode,
    balance: Long = this.balance,
    selectedQuantity: Int = this.selectedQuantity,
    gifts: ImmutableList<GiftItem> = this.gifts,
    connection: ConnectionState3 = this.connectionState,
    conversationName: String = this.conversationName,
    draft: String = this.draft,
): UiChatState = UiChatState(
    title, messages, inputText, inputMode, isLoading, currentUserId, balance, selectedQuantity, availableQuantities,
    myAvatar, peerAvatar, gifts, connection, conversationName, draft,
)
