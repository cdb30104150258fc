/*
 * Drives the UI for one chat conversation, keeping screen state in a MutableStateFlow that every
 * change updates through a compare-and-set retry loop. On creation a coroutine loads a name from
 * the live-status store and resolves the conversation id. It then gives that id and the peer uid
 * to the chat session, subscribes to client events, the local message table, conversation updates
 * and sync updates, and dispatches an initial pull of 20 messages. onAction turns each user action
 * into a state change or a launched send. onCleared detaches the conversation id from the session.
 */
package unnamed

import kotlinx.collections.immutable.toImmutableList
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The title is the given name unless the name contains a colon, in which case a fixed literal
 * title is used; the same rule seeds both title and the initial UI state.
 */
class ChatViewModel(
    val conversationId: String,
    name: String,
    val repository: ChatRepository,
    val session: ChatSession,
    val userSession: UserSessionManager,
    val conversationNameRepo: LiveApiRepository,
    val messageSync: RechargeRepository
) : BaseViewModel2() {
    /**
     * Empty until resolveConvId runs inside the init coroutine; the message-table query and the
     * initial pull both read it afterwards.
     */
    var convId: String = ""
    var conversationName: String = ""
    var draft: String = ""
    var title: String = ""
    val uiStateFlow = MutableStateFlow(UiChatState(
        title = if (name.contains(":")) "\u804a\u5929" else name,
        currentUserId = userSession.getUserId()
    ))
    val uiState: StateFlow<UiChatState> = uiStateFlow.asStateFlow()
    val pendingMessages = LinkedHashMap<Int, ImMessage>()
    var lastInput: String = ""

    init {
        title = if (name.contains(":")) "\u804a\u5929" else name
        // Order inside this block matters: resolveConvId must finish before convId is handed to
        // the session, used in the database query and checked for the initial pull.
        BaseViewModel2.launchSafe(this) {
            val status = conversationNameRepo.store.fetchLiveStatus(UserAvatarLoader(null))
            conversationName = status ?: ""
            var value: UiChatState
            // Retries until no concurrent writer changed the state between read and write, so no
            // other field update is lost; the other loops in this class follow the same pattern.
            do { value = uiStateFlow.value } while (!uiStateFlow.compareAndSet(value, value.copy(conversationName = conversationName)))
            resolveConvId()
            val msg = "Initialized ChatViewModel for id: $conversationId, resolved convId: $convId"
            ForestLogger.setTag("ChatViewModel")
            ForestLogger.debug(msg)
            (session as ChatSessionImpl).convId = convId
            // A non-numeric user id becomes 0, which then never matches a parsed uid below.
            val uid = userSession.getUserId().toLongOrNull() ?: 0L
            val targetUid: Long?
            if (conversationId.contains(":")) {
                val list = conversationId.split(":")
                // "prefix:1:uidA:uidB" -> the uid that is not the current user's
                targetUid = if (list.size >= 4) {
                    val first = list[2].toLongOrNull()
                    if (first != null) {
                        val second = list[3].toLongOrNull()
                        if (second != null) {
                            if (first == uid) second else first
                        } else null
                    } else null
                } else null
            } else {
                // An id without a colon is taken as the peer uid itself; a non-numeric id yields
                // null.
                targetUid = conversationId.toLongOrNull()
            }
            targetUid?.let { (session as ChatSessionImpl).dispatch(SessionUpdate(targetUid = it)) }
            (session as ChatSessionImpl).client.events
                .onEach(UpdateStateContinuation(this@ChatViewModel, null))
                .launchIn(viewModelScope)
            val userId = userSession.getUserId()
            // Queries messages for the convId resolved above; the current user id is captured once
            // and passed to the handler.
            repository.remoteSource.observeUserDb { it.chatDao().messages(convId) }
                .onEach(SubscribeHandler(this@ChatViewModel, userId, null))
                .launchIn(viewModelScope)
            (session as ChatSessionImpl).conversationUpdates
                .onEach(SessionUpdateHandler(this@ChatViewModel, null))
                .launchIn(viewModelScope)
            // Runs as its own launched job, so the remaining subscriptions and the refresh do not
            // wait for it.
            BaseViewModel2.launchSafe(this@ChatViewModel, ConversationInitializer(this@ChatViewModel, null))
            messageSync.updates
                .onEach(CountdownTickUpdater(this@ChatViewModel, null))
                .launchIn(viewModelScope)
            messageSync.refresh()
            // The pull uses an empty cursor and a count of 20, and is skipped when convId is
            // empty.
            if (convId.length > 0) {
                val repoSession = repository.session as ChatSessionImpl
                repoSession.convId = convId
                repoSession.dispatch(PullMsgRequest(conversationId = convId, cursor = "", count = 20))
            }
        }
        lastInput = ""
    }

    /**
     * Dispatches on the action's type or identity; an action matching no branch throws.
     */
    fun onAction(action: ChatAction) {
        val isInputChanged = action is InputChanged
        val state = uiStateFlow
        if (isInputChanged) {
            val newValue = (action as InputChanged).value
            var value: UiChatState
            do { value = state.value } while (!state.compareAndSet(value, value.copy(inputText = newValue)))
        } else if (action is InsertText) {
            val inserted = (action as InsertText).text
            var previous: UiChatState
            var current: UiChatState
            var newText: String
            var cursor: TextRange
            do {
                previous = state.value; current = previous
                val text = current.inputText.text
                val selection = current.inputText.selection
                // Replaces the current selection, or inserts at the caret when it is collapsed;
                // min and max keep a reversed selection valid. Text "abc", selection 1..2, insert
                // "XY" gives "aXYc" with the caret at 3.
                newText = StringBuilder(text).replace(
                    selection.min,
                    selection.max, inserted
                ).toString()
                cursor = TextRange(selection.min + inserted.length)
            } while (!state.compareAndSet(previous, current.copy(inputText = TextFieldValue(newText, cursor))))
        } else if (action == SendClicked) {
            // Blank input is ignored. The text is read before the send is launched and the field
            // is cleared right after, so the send works on the captured text.
            val text = state.value.inputText.text
            if (!text.isBlank()) {
                BaseViewModel2.launchSafe(this, SendMessageAction(this, text, null))
                var value: UiChatState
                do { value = state.value } while (!state.compareAndSet(value, value.copy(inputText = TextFieldValue(""))))
            }
        } else if (action == EmojiToggle) {
            var previous: UiChatState
            var current: UiChatState
            var mode: InputMode
            do {
                previous = state.value; current = previous
                val currentMode = current.inputMode
                // Emoji is chosen unless it is already the mode, in which case the mode returns to
                // None; the gift toggle below works the same way with Gift.
                mode = InputMode.Emoji
                if (currentMode == mode) mode = InputMode.None
            } while (!state.compareAndSet(previous, current.copy(inputMode = mode)))
        } else if (action == GiftToggle) {
            var previous: UiChatState
            var current: UiChatState
            var mode: InputMode
            do {
                previous = state.value; current = previous
                val currentMode = current.inputMode
                mode = InputMode.Gift
                if (currentMode == mode) mode = InputMode.None
            } while (!state.compareAndSet(previous, current.copy(inputMode = mode)))
        } else if (action is SetInputMode) {
            val mode = (action as SetInputMode).mode
            var value: UiChatState
            do { value = state.value } while (!state.compareAndSet(value, value.copy(inputMode = mode)))
        } else {
            // Returns early so the later branches are not evaluated.
            if (action == ClearInputMode) {
                var value2: UiChatState
                do {
                    value2 = state.value
                } while (!state.compareAndSet(value2, value2.copy(inputMode = InputMode.None)))
                return
            }
            if (action is SelectQuantity) {
                val gift = (action as SelectQuantity).gift
                var previous: UiChatState
                var current: UiChatState
                var list: List<GiftItem>
                do {
                    previous = state.value; current = previous
                    val gifts = current.gifts
                    // Rebuilds every gift with selected true only where its id equals the chosen
                    // gift's id, so choosing one clears any earlier selection.
                    list = gifts.map { item ->
                        GiftItem(
                            item.id,
                            item.name,
                            item.diamond,
                            item.icon,
                            item.id == gift.id
                        )
                    }
                } while (!state.compareAndSet(previous, current.copy(gifts = list.toImmutableList())))
            } else if (action is SetQuantity) {
                val quantity = (action as SetQuantity).quantity
                var value3: UiChatState
                do { value3 = state.value } while (!state.compareAndSet(value3, value3.copy(selectedQuantity = quantity)))
            } else {
                if (action == SendGift) {
                    // Does nothing when no gift is selected; otherwise the first selected gift and
                    // the current quantity form the JSON payload.
                    val selectedGift = state.value.gifts.firstOrNull { it.selected } ?: return
                    val quantity = state.value.selectedQuantity
                    val json = buildJsonObject {
                        put("gift_id", selectedGift.id)
                        put("gift_name", selectedGift.name)
                        put("gift_icon", selectedGift.icon)
                        put("gift_num", quantity)
                        put("diamond", selectedGift.diamond)
                    }
                    BaseViewModel2.launchSafe(this, SendExtraCall(this, json, null))
                    return
                }
                if (action == ShowToast) {
                    ToastPresenter.show(ToastMessage)
                } else {
                    // Reached only by an action none of the branches above handles.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    /**
     * An id with a colon is used unchanged; otherwise both uids are parsed, with 0 for a
     * non-numeric value, and the session lookup runs on the IO dispatcher.
     */
    suspend fun resolveConvId(): Unit {
        val id = conversationId
        if (id.contains(":")) {
            convId = id
            return
        }
        val parsedSelf = userSession.getUserId().toLongOrNull()
        val selfUid = parsedSelf ?: 0L
        val parsedPeer = id.toLongOrNull()
        val peerUid = parsedPeer ?: 0L
        val chatSession = session as ChatSessionImpl
        val result = withContext(Dispatchers.IO, ConversationLookup(chatSession, selfUid, peerUid, null))
        var resolved = result
        // When the lookup finds nothing, an id is built with the smaller uid first, so both users
        // derive the same id. Prefix "p", self 9, peer 5 gives "p:1:5:9".
        if (resolved == null) {
            // Fall back to "prefix:1:lowerUid:higherUid"
            val prefix = userSession.config.chat.idPrefix
            val lower = if (selfUid < peerUid) selfUid else peerUid
            val higher = if (selfUid > peerUid) selfUid else peerUid
            resolved = StringBuilder(prefix).append(":1:").append(lower).append(":").append(higher).toString()
        }
        convId = resolved
    }

    /**
     * Clears the session's conversation id when this view model is destroyed.
     */
    public override fun onCleared() {
        (session as ChatSessionImpl).convId = null
    }

    companion object
}
