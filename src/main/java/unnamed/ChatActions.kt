package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

// What the private chat's view model (ChatViewModel) takes and hands on, as its lines name it. ChatAction here is
// the chat page's action type; UserInfoActionHandler's ChatAction.INSTANCE (a user card's "chat" action, a
// singleton) is another class that the renaming gave the same name, and needs a name of its own.

/** What the chat page asks of [ChatViewModel.onAction]. */
sealed interface ChatAction

/** The input field's text changed. */
data class InputChanged(val value: TextFieldValue) : ChatAction

/** [text] (an emoji) goes in at the cursor, in place of the selection. */
data class InsertText(val text: String) : ChatAction

/** The send button: the input's text is sent unless blank. */
data object SendClicked : ChatAction

/** The emoji button opens its panel, or closes it when open. */
data object EmojiToggle : ChatAction

/** The gift button opens the gift bar, or closes it when open. */
data object GiftToggle : ChatAction

/** A panel under the input opens ([mode]). */
data class SetInputMode(val mode: InputMode) : ChatAction

/** The panel under the input closes. */
data object ClearInputMode : ChatAction

/** A gift of the bar is chosen. */
data class SelectQuantity(val gift: GiftItem) : ChatAction

/** How many of the chosen gift to send. */
data class SetQuantity(val quantity: Int) : ChatAction

/** The chosen gift is sent, so many of it. */
data object SendGift : ChatAction

/** The page asks for its toast. */
data object ShowToast : ChatAction

/** A toast whose [text] and [type] the caller sets (ToastPresenter.show takes it). */
open class ToastMessage : ToastBuilder() {
    var type: Int = 0

    /** The chat page's toast: nothing to tell but that the page asked (its text is in no file). */
    companion object : ToastBuilder()
}

/** How the IM server names a conversation: "[idPrefix]:1:<smaller uid>:<larger uid>" (ImFrames). */
class ChatConfig(val idPrefix: String = "c")

/** The signed-in account's id, as the chat's code calls it. */
fun UserSessionManager.getUserId(): String = userId
fun UserSessionManager.currentId(): String = userId

/** The message PullMsgRequest asks for: [count] messages of [conversationId] before [cursor] ("" the newest). */
fun PullMsgRequest(conversationId: String, cursor: String, count: Int): PullMsgRequest =
    PullMsgRequest("msg.pull", conversationId, cursor, count)

/** Runs [block] over the signed-in account's database and gives its text, null with no account. */
suspend fun UserSessionManager.fetchLiveStatus(block: suspend (atom.core.database.UserDatabase) -> Any?): String? =
    withUserDb(block)?.toString()

/** The account's balance as it changes (the wallet's account store), and a fetch of it. */
val RechargeRepository.updates: Flow<Long> get() = userInfoFlow.map { it?.balance ?: 0L }
suspend fun RechargeRepository.refresh() { fetchUserAccount() }

/** ChatViewModel's conversation messages, newest last, from the account's database (t_im_message). */
class SubscribeHandler(private val viewModel: ChatViewModel, private val userId: String, continuation: Continuation<*>?) :
    suspend (List<IMMessageEntity>) -> Unit {
    override suspend fun invoke(messages: List<IMMessageEntity>) {
        val items = kotlinx.collections.immutable.persistentListOf<IMMessageEntity>().addAll(messages)
        viewModel.uiStateFlow.update { it.copy(messages = items) }
    }
}

/** Opens ChatViewModel's conversation: marks it read and asks for the conversation list again. */
class ConversationInitializer(private val viewModel: ChatViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.subscribe(viewModel.convId, "")
        viewModel.repository.resetSession()
    }
}

/** Sends [text] to the peer of ChatViewModel's conversation. */
class SendMessageAction(private val viewModel: ChatViewModel, private val text: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val me = viewModel.userSession.getUserId()
        val parts = viewModel.convId.split(":")
        val peer = if (parts.size >= 4) parts.drop(2).firstOrNull { it != me } ?: me else viewModel.conversationId
        viewModel.session.sendMessage(MsgSendRequest(toUid = peer.toLongOrNull() ?: 0L, content = text))
    }
}

/** The id of the stored conversation between [selfUid] and [peerUid], null when the account has none. */
class ConversationLookup(
    private val session: ChatSessionImpl,
    private val selfUid: Long,
    private val peerUid: Long,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? =
        session.repository.withUserDb { it.chatDao().conversations().first() }
            ?.firstOrNull { c -> c.convId.split(":").drop(2).let { selfUid.toString() in it && peerUid.toString() in it } }
            ?.convId
}

/** ChatViewModel's state flow as its handlers name it. */
val ChatViewModel._uiState get() = uiStateFlow

/** Whether the account sent this message (ScrollToBottomEffect scrolls for its own). */
fun IMMessageEntity.isSelf(): Boolean = isFromMe
