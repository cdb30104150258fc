/*
 * Sends chat requests through a ChatSession and turns raw chat events into ChatMessageEntity
 * values. As soon as the repository is built, each message the session's messages flow emits is
 * passed to SaveMessageCoroutine on a background scope. The public methods send conversation-list,
 * read and report messages when called. subscribe sends its read request first, then suspends on
 * the user session manager's lookup.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class ChatRepository @Inject constructor(
    private val eventSender: ChatSession,
    val remoteSource: UserSessionManager
) {
    /**
     * SupervisorJob keeps a failure in one launched job from cancelling the scope and the message
     * collection running in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val session get() = eventSender
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * SimpleDateFormat holds mutable parse state, so parseTimestamp locks on it while parsing.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    init {
        eventSender.messages
            .onEach { SaveMessageCoroutine(it) }
            .launchIn(scope)
    }

    fun resetSession() {
        eventSender.sendMessage(ConvListRequest())
    }

    suspend fun subscribe(roomId: String, targetUserId: String) {
        eventSender.sendMessage(
            MsgReadRequest(
                lastReadMsgId = targetUserId,
                convId = roomId
            )
        )
        remoteSource.withUserDb(ConversationMessageLookup(targetUserId, roomId))
    }

    fun parseTimestamp(timestamp: String): Long {
        // Empty input gives 0 without parsing; text that fails the pattern, such as "abc", throws
        // and then also gives 0 unless it is a plain number.
        if (timestamp.isEmpty()) return 0L
        return try {
            synchronized(dateFormat) {
                dateFormat.parse(timestamp)?.time ?: 0L
            }
        } catch (e: Exception) {
            // Falls back to reading the value as a numeric timestamp
            timestamp.toLongOrNull() ?: 0L
        }
    }

    fun reportEvent(targetId: String, bizName: String, type: Int, extra: JsonObject?) {
        eventSender.sendMessage(
            ReportEventMessage(
                targetId = targetId,
                eventType = type,
                bizName = bizName,
                tm = currentTimestamp(),
                extra = extra
            )
        )
    }

    fun toModel(event: RawChatEvent, roomId: String, isMine: Boolean): ChatMessageEntity {
        return ChatMessageEntity(
            id = event.id,
            roomId = roomId,
            userId = event.userId,
            message = event.content?.toString(),
            messageType = event.messageType,
            userName = event.nickname,
            userAvatar = event.avatar,
            time = parseTimestamp(event.createdAt),
            isMine = isMine
        )
    }

    companion object
}
