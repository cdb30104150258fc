/*
 * Builds the message home list from two parts: prioritised entries from the message-list use case
 * and a private list of conversation items. The collectors started in init keep that private list
 * current from IM login, conversation-list replies, the local conversation table and newest
 * messages, and uiState combines both parts. refresh reloads the use case and drives the loading
 * flag.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class MessageHomeViewModel @Inject constructor(
    private val roomRepository: MessageListUseCase,
    val configRepository: ChatRepository,
    private val roomState: ChatSession,
    private val userSession: UserSessionManager,
    dispatcher: CoroutineDispatcher
) : BaseViewModel2() {
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val itemsState = MutableStateFlow<List<UIItem>>(listOf())
    init{
        // The injected ChatSession must be an IMServiceImpl; otherwise this cast throws and the
        // view model cannot be created.
        val r = roomState as IMServiceImpl
        // The conversation list is asked for once the IM login succeeds (the server refuses it before).
        r.loggedIn.filter { it }.onEach { onConnected(r.socket.getState()) }.launchIn(viewModelScope)
        // Conversation-list replies are keyed by convId; if two items share one, associateBy keeps
        // the later one.
        r.messages.filterIsInstance<ConvListResponse>().map { c -> c.items.associateBy { it.convId } }.onEach {
            onConnected(it)
        }.launchIn(viewModelScope)
        // Every change to the local conversation table is merged against a snapshot of the current
        // items in onCases, and receiveCases then writes that result back as the whole list.
        configRepository.remoteSource.observeUserDb { it.chatDao().conversations().map { l -> l.associateBy { c -> c.convId } } }.map {
            onCases(
                it,configRepository
            )

        }.onEach{
            receiveCases(it)
        }.launchIn(viewModelScope)

        r.messages.latestMessages().map { time ->
            time.map { it.message }.findMessageTimeSlot()
        }.onEach {
            updateMessagesTimeSlot(it)
        }.launchIn(viewModelScope)

        // ConversationItems, and MessageItems inside group categories, take the newest message for
        // their messageId and keep their previous lastMessage when none is found; other item kinds
        // pass through unchanged.
        r.messages.latestMessages().onEach {
           message->
            val newList: List<UIItem> = itemsState.value.map { currentItem ->
                when (currentItem) {
                    is UIGroupCategory -> {
                        currentItem.copy(data = currentItem.data.map { item ->
                            when (item) {
                                is MessageItem -> {
                                    item.copy(lastMessage = message.getOrNull(item.messageId) ?: item.lastMessage)
                                }
                                else -> item
                            }
                        })
                    }
                    is ConversationItem -> {
                        currentItem.copy(lastMessage = message.getOrNull(currentItem.messageId) ?: currentItem.lastMessage)
                    }
                    else -> currentItem
                }
            }
            itemsState.update {
                newList
            }
        }.launchIn(viewModelScope)
    }

    /**
     * A silent refresh starts whenever upstream collection begins, and entries are sorted highest
     * priority first and placed as categories before the conversation items. WhileSubscribed(1000)
     * keeps upstream running for one second after the last subscriber leaves, so a brief gap such
     * as a rotation does not restart it and repeat the refresh.
     */
    val uiState = roomRepository.messagesFlow
            .onStart {
                launchSafe { refresh(false) }
            }.distinctUntilChanged().map{ entries ->
            entries.map { it.toAssetEntry() }.sortedWith(ByPriorityComparator())
        }.combine(itemsState){ cas, items->
            val uiCategory = cas.map { UIGroupCategory(it)}
            val uiConversations = items.map { UIConversationItem(it) }

            uiCategory.plus(uiConversations).toUiList()

        }.flowOn(dispatcher).stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(1000),
            initialValue = listOf()
        )

    private suspend fun updateMessagesTimeSlot(ids: TimeSlot){
        itemsState.update {
            it.applyTimeSlot(ids)
        }
    }
    private  fun onConnected(messages: Map<String, MessageClient>){
        itemsState.update {
            it.mergeMessageClient(messages)
        }
    }
    /**
     * Only computes the merge; receiveCases stores the result into itemsState.
     */
    private fun onCases(messages: Map<String, CaseEntry>, localSource: ChatRepository): MutableList<UIItem> {
        return itemsState.value.mergeCaseEntry(messages, localSource)
    }
    private suspend fun receiveCases(messages: MutableList<UIItem>){
        itemsState.update {
             messages
        }
    }

    /**
     * Loading is raised only when show is true, but success and failure both clear it; the result
     * itself is not otherwise used.
     */
    suspend fun refresh(show: Boolean) {
        if (show) loadingState.value = true
        val result =  roomRepository()
        when {
            result.isSuccess -> {
                loadingState.value = false
            }
            result.isFailure -> {
                loadingState.value = false
            }
        }
    }

    companion object{
        @SuppressLint("SimpleDateFormat")
        fun formatTime(timestamp: Long): String {
            // Zero means no timestamp and yields an empty label.
            if (timestamp == 0L) return ""

            val messageDate = Date(timestamp)
            val today = Calendar.getInstance()
            val messageCalendar = Calendar.getInstance().apply { time = messageDate }

            // Year and day-of-year are compared in the default time zone, so a message from
            // yesterday, or from today's date in another year, shows month and day.
            return if (today.get(Calendar.YEAR) == messageCalendar.get(Calendar.YEAR) &&
                today.get(Calendar.DAY_OF_YEAR) == messageCalendar.get(Calendar.DAY_OF_YEAR)) {
                // 今天发送的消息显示时分
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(messageDate)
            } else {
                // 其他日期显示月日
                SimpleDateFormat("MM-dd", Locale.getDefault()).format(messageDate)
            }
        }
    }
}
