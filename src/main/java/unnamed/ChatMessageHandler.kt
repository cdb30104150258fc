/*
 * Routes incoming chat socket frames by numeric type to private handlers, which turn each payload
 * into chat messages, room effects, state updates or events on eventSink. Most handlers follow the
 * same shape. They decode wsData inside runCatching on Dispatchers.Default and log any failure. On
 * success they post to messageRepository or write into the socketState holders. On failure they
 * emit ChatErrorEvent with the frame type. refreshRoom and loadUserInfo overwrite the shared
 * statsHolder title, and refreshRoom also overwrites the currentUser and anchor state, so
 * whichever frame arrives last sets the values.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import atom.core.database.PlatformDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatMessageHandler(
    private val socketState: ChatContext,
    private val messageRepository: MessageRepository,
    private val database: PlatformDatabase,
    private val socket: Disconnectable,
    private val scope: JsonHolder,
    private val eventSink: suspend (ResultState) -> Unit,
) : MessageHandler() {

    /**
     * A code that MessageCodes reports as supported is still rejected here when it equals
     * SEND_GIFT.
     */
    override fun canHandle(type: Int): Boolean =
        MessageCodes.isSupported(type) && type != MessageType.SEND_GIFT.code

    /**
     * Returns the constructor's sink function itself, not a wrapper around it.
     */
    fun getEventSink(): suspend (ResultState) -> Unit {
        return eventSink
    }

    override suspend fun dispatch(type: Int, wsData: String) {
        // A code with no matching MessageType returns before the when runs. The listed no-op types
        // are accepted but produce nothing.
        when (MessageType.entries.firstOrNull { it.code == type } ?: return) {
            MessageType.ERROR -> loadUserInfo(type, wsData)
            MessageType.CHAT_MESSAGE -> sendText(type, wsData)
            MessageType.USER_JOIN -> showWarning(type, wsData)
            MessageType.CHAT_ANNOTATED_MESSAGE -> renderRichText(type, wsData)
            MessageType.CHAT_ANNOTATED_MESSAGE2 -> showSystemMessage(type, wsData)
            MessageType.REFRESH_USER_COUNT -> refreshRoom(type, wsData)
            MessageType.SCHEDULE -> showNotice(type, wsData)
            MessageType.SYSTEM_MESSAGE, MessageType.USER_DANMAKU, MessageType.GUILD_JOIN,
            MessageType.GIFT, MessageType.GIFT2, MessageType.LIKE_GUILD -> Unit
            // CLOSE_STREAM and CHAT_SERVER_CLOSE ignore wsData and emit a fixed event without
            // decoding.
            MessageType.CLOSE_STREAM -> eventSink.invoke(ChatCloseSignal)
            MessageType.SYSTEM_NOTEFICATION -> sendAnnotated(type, wsData)
            MessageType.CHAT_ROOM_CLOSED -> disconnectChat(type, wsData)
            MessageType.ROOM_OPEN -> sendPlainNotice(type, wsData)
            MessageType.ROOM_CLOSE -> notifyDisconnected(type, wsData)
            MessageType.CHAT_SERVER_CLOSE ->
                eventSink.invoke(ChatErrorMessageEvent("与服务器断开连接"))
            else -> TODO()
        }

    }


    /**
     * Handles ERROR frames by decoding with ConnectWork and, when room data is present, replacing
     * the stats title with the formatted room time.
     */
    private suspend fun loadUserInfo(i: Int, s: String) {
        val result =
            runCatching {
                withContext(Dispatchers.Default) { ConnectWork(scope, s).invoke(this) }
            }
        // A failure is both logged here and reported below as ChatErrorEvent, so one bad payload
        // produces a log entry and an event.
        val encloseErrorOrNull = result.exceptionOrNull()
        encloseErrorOrNull?.run {
            LogHolder.log.setTag("")
            LogHolder.log.errorCause(this)
        }
        // Exceptions thrown inside an onSuccess block are outside runCatching, so they propagate
        // to the caller of dispatch rather than becoming ChatErrorEvent.
        result.onSuccess { data ->
            val room = data.room ?: return@onSuccess
            socketState.statsHolder.title.value =
                DateFormatter.format(room.info.time)
        }.exceptionOrNull().also {
            if (it != null) {
                eventSink(ChatErrorEvent(i, it))
            }
        }
    }

    private suspend fun renderRichText(i: Int, s: String) {
        // When the game setting is off, the frame is dropped with no decode, log entry or error
        // event.
        if (!socketState.settings.current().liveChat.game) return
        val result =
            runCatching {
                withContext(Dispatchers.Default) { WarningWork2(scope, s).invoke(this) }
            }
        val encloseErrorOrNull = result.exceptionOrNull()
        encloseErrorOrNull?.run {
            LogHolder.log.setTag("")
            LogHolder.log.errorCause(this)
        }
        result.onSuccess { data ->
            val text =
                buildAnnotatedString {
                    // With no segments, data.text is appended unstyled. Otherwise data.text is
                    // ignored and only the segment texts appear, each in medium weight with its
                    // color parsed from segment.color and Color.White passed as the first
                    // argument.
                    if (data.style.segments.isEmpty()) {
                        append(data.text)
                    } else {
                        data.style.segments.forEach { segment ->
                            withStyle(
                                SpanStyle(
                                    color = parseHexColor(Color.White, segment.color),
                                    fontWeight = FontWeight.Medium,
                                ),
                            ) {
                                append(segment.text)
                            }
                        }
                    }
                }
            // The background runs from startColor at the left edge (stop 0) to endColor at the
            // right edge (stop 1).
            val message =
                ChatMessage(
                    content = text,
                    textColor = parseHexColorOrDefault(data.style.textColor),
                    backgroundBrush =
                        Brush.horizontalGradient(
                            0f to parseHexColorOrDefault(data.style.startColor),
                            1f to parseHexColorOrDefault(data.style.endColor),
                        ),
                )
            messageRepository.sendAnnotatedMessage(message)
        }.exceptionOrNull()?.let { eventSink(ChatErrorEvent(i, it)) }
    }

    private suspend fun refreshRoom(i: Int, s: String) {
        val result =
            runCatching {
                withContext(Dispatchers.Default) { JsonDecodeCoroutine3(scope, s).invoke(this) }
            }
        val encloseErrorOrNull = result.exceptionOrNull()
        encloseErrorOrNull?.run {
            LogHolder.log.setTag("")
            LogHolder.log.errorCause(this)
        }
        result.onSuccess { data ->
            val message = EnterMessageBuilder.build(database, data)
            val user = data.user
            val privilege = data.privilege
            val isSelf = user.uid == socketState.currentUser.current().uid
            val isAnchor = user.uid == socketState.anchor.current().uid
            // For example, an entrant with guard and noble level 0 but vipLevel 2 counts as
            // important and gets the full message even when fullEntrance is off.
            val isImportant =
                isSelf || isAnchor || privilege.guardLevel > 0 || privilege.nobleLevel > 0 ||
                    privilege.vipLevel > 0
            val showFullEntry = socketState.settings.current().liveChat.fullEntrance
            // Entrants without any privilege only get the compact notice unless full entries are shown
            if (!showFullEntry && !isImportant) {
                // A missing medal becomes level 0 with an empty name in the compact entry.
                val medal = privilege.medal
                messageRepository.postEffect(
                    RoomEffect.CompactEntry(
                        EnterInfo(
                            medalLevel = medal?.level ?: 0,
                            medalName = medal?.name ?: "",
                            wealthLevel = privilege.wealthLevel,
                            nickname = user.nickname,
                        ),
                    ),
                )
            } else {
                messageRepository.sendAnnotatedMessage(message)
            }
            // When the entrant is the current user, their noble level, VIP level and fans-club
            // membership are copied into currentUser state. A null fans club counts as level 0, so
            // inFansClub is false.
            if (isSameUser(user.uid, socketState.currentUser.current().uid)) {
                val currentUser = socketState.currentUser
                currentUser.state.value =
                    currentUser.current().copy(
                        nobleLevel = privilege.nobleLevel,
                        inFansClub = (privilege.fansClub?.level ?: 0) > 0,
                        vipLevel = privilege.vipLevel,
                    )
            }
            val medal = privilege.medal
            // The medal effect is independent of the compact or full choice and needs a level
            // strictly above 50: level 51 triggers it, level 50 does not.
            if (medal != null && medal.level > 50) {
                messageRepository.postEffect(RoomEffect.MedalEntry(medal, data.enterText))
            }
            // Without room data, the title, ranking, follow flag and entrance effects are all
            // skipped, but the entry message and self update above have already happened.
            val room = data.room ?: return@onSuccess
            socketState.statsHolder.title.value = DateFormatter.format(room.info.time)
            socketState.statsHolder.updateRanking(room.ranking.position, room.ranking.total)
            val anchor = socketState.anchor
            anchor.state.value =
                anchor.current().copy(
                    followed = room.follow.followed,
                )
            // The banner lookup is not wrapped, so a throwing DAO call escapes onSuccess. The
            // effect lookup below is wrapped, and a failure there counts as no effect.
            val bannerResource =
                database.effectDao().findById(room.entrance.bannerId)?.effect?.resourceId
            if (bannerResource != null) {
                messageRepository.postEffect(
                    RoomEffect.EntranceBanner(
                        bannerResource,
                        user.nickname,
                        user.avatar,
                        privilege.medal?.name ?: "",
                    ),
                )
            }
            val effectResource =
                runCatching {
                    database.effectDao().findById(room.entrance.effectId)
                }.getOrNull()?.effect?.resourceId
            if (effectResource != null) {
                messageRepository.postEffect(RoomEffect.Animation(effectResource))
            }
        }.exceptionOrNull()?.let { eventSink(ChatErrorEvent(i, it)) }
    }

    /**
     * Decodes with MessageDecoder2.decode() and always styles the message with the fixed notice
     * brush and text color.
     */
    private suspend fun showNotice(i: Int, s: String) {
        val result =
            runCatching {
                withContext(Dispatchers.Default) { MessageDecoder2(scope, s).decode() }
            }
        val encloseErrorOrNull = result.exceptionOrNull()
        encloseErrorOrNull?.run {
            LogHolder.log.setTag("")
            LogHolder.log.errorCause(this)
        }
        result.onSuccess { data ->
            val message =
                ChatMessage(
                    content = buildAnnotatedString { append(data.text) },
                    backgroundBrush = noticeBrush,
                    textColor = noticeTextColor,
                )
            messageRepository.sendAnnotatedMessage(message)
        }.exceptionOrNull()?.let { eventSink(ChatErrorEvent(i, it)) }
    }

    private suspend fun showWarning(i: Int, s: String) {
        // Uses the same game gate as renderRichText. showWarning and showSystemMessage build
        // identical white-on-highlight messages and differ only in their decoder and in this gate.
        if (!socketState.settings.current().liveChat.game) return
        val result =
            runCatching {
                withContext(Dispatchers.Default) { WarningWork(scope, s).invoke(this) }
            }
        val encloseErrorOrNull = result.exceptionOrNull()
        encloseErrorOrNull?.run {
            LogHolder.log.setTag("")
            LogHolder.log.errorCause(this)
        }
        result.onSuccess { data ->
            val message =
                ChatMessage(
                    content = buildAnnotatedString { append(data.text) },
                    backgroundBrush = highlightBrush,
                    textColor = Color.White,
                )
            messageRepository.sendAnnotatedMessage(message)
        }.exceptionOrNull()?.let { eventSink(ChatErrorEvent(i, it)) }
    }

    private suspend fun showSystemMessage(i: Int, s: String) {
        val result =
            runCatching {
                withContext(Dispatchers.Default) { SystemMessageWork(scope, s).invoke(this) }
            }
        val encloseErrorOrNull = result.exceptionOrNull()
        encloseErrorOrNull?.run {
            LogHolder.log.setTag("")
            LogHolder.log.errorCause(this)
        }
        result.onSuccess { data ->
            val message =
                ChatMessage(
                    content = buildAnnotatedString { append(data.text) },
                    backgroundBrush = highlightBrush,
                    textColor = Color.White,
                )
            messageRepository.sendAnnotatedMessage(message)
        }.exceptionOrNull()?.let { eventSink(ChatErrorEvent(i, it)) }
    }

    /**
     * On success the decoded text is sent as ChatErrorMessageEvent on eventSink rather than added
     * to the message list.
     */
    private suspend fun sendAnnotated(i: Int, s: String) {
        val result =
            runCatching {
                withContext(Dispatchers.Default) { AnnotatedWork(scope, s).invoke(this) }
            }
        val encloseErrorOrNull = result.exceptionOrNull()
        encloseErrorOrNull?.run {
            LogHolder.log.setTag("")
            LogHolder.log.errorCause(this)
        }
        result.onSuccess { data ->
            eventSink.invoke(ChatErrorMessageEvent(data.text))
        }.exceptionOrNull()?.let {
            eventSink.invoke(
                ChatErrorEvent(
                    i,
                    it,
                ),
            )
        }
    }

    /**
     * The decoded text is posted as a plain message, with no styling. sendPlainNotice below does
     * the same with a different decoder.
     */
    private suspend fun sendText(i: Int, s: String) {
        val result =
            runCatching {
                withContext(Dispatchers.Default) { DecodeJsonMessageContinuation(scope, s).invoke(this) }
            }
        val encloseErrorOrNull = result.exceptionOrNull()
        encloseErrorOrNull?.run {
            LogHolder.log.setTag("")
            LogHolder.log.errorCause(this)
        }
        result.onSuccess { data ->
            messageRepository.sendPlainMessage(data.text)
        }.exceptionOrNull()?.let { eventSink(ChatErrorEvent(i, it)) }
    }

    private suspend fun sendPlainNotice(i: Int, s: String) {
        val result =
            runCatching {
                withContext(Dispatchers.Default) { PlainNoticeWork(scope, s).invoke(this) }
            }
        val encloseErrorOrNull = result.exceptionOrNull()
        encloseErrorOrNull?.run {
            LogHolder.log.setTag("")
            LogHolder.log.errorCause(this)
        }
        result.onSuccess { data ->
            messageRepository.sendPlainMessage(data.text)
        }.exceptionOrNull()?.let { eventSink(ChatErrorEvent(i, it)) }
    }

    /**
     * The socket is disconnected and the fixed notice posted before decoding, so both happen even
     * when the payload fails to decode.
     */
    private suspend fun disconnectChat(i: Int, s: String) {
        socket.disconnect()
        messageRepository.sendPlainMessage("您已与聊天服务器断开连接")
        val result =
            runCatching {
                withContext(Dispatchers.Default) { JsonDecodeLambda4(scope, s).invoke() }
            }
        val encloseErrorOrNull = result.exceptionOrNull()
        encloseErrorOrNull?.run {
            LogHolder.log.setTag("")
            LogHolder.log.errorCause(this)
        }
        // ChatDisconnectedEvent carries the decoded text. A decode failure yields ChatErrorEvent
        // instead, after the disconnect has already taken place.
        result.onSuccess { data ->
            eventSink.invoke(ChatDisconnectedEvent(data.text))
        }.exceptionOrNull()?.let { eventSink.invoke(ChatErrorEvent(i, it)) }
    }

    /**
     * Handles ROOM_CLOSE without touching the socket. Like sendAnnotated, it forwards the decoded
     * text as ChatErrorMessageEvent.
     */
    private suspend fun notifyDisconnected(i: Int, s: String) {
        val result =
            runCatching {
                withContext(Dispatchers.Default) { DecodeMessageCoroutine3(scope, s).invoke() }
            }
        val encloseErrorOrNull = result.exceptionOrNull()
        encloseErrorOrNull?.run {
            LogHolder.log.setTag("")
            LogHolder.log.errorCause(this)
        }
        result.onSuccess { data ->
            eventSink.invoke(ChatErrorMessageEvent(data.text))
        }.exceptionOrNull()?.let { eventSink.invoke(ChatErrorEvent(i, it)) }
    }
}
