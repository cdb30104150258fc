/*
 * Turns raw incoming chat payloads into repository entries. dispatch picks a handler by the
 * numeric type code, and the handler parses the string content through roomDataSource on
 * Dispatchers.Default. The parsed result then becomes a room action, a saved message, or both.
 * Every handler follows the same shape: on a parse failure it logs the throwable under an empty
 * tag, then reports ErrorResult2 with the original type code to errorCallback. Text messages sent
 * by the current user also update the shared chatContext.userInfo config before the message is
 * built.
 */
package unnamed

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import atom.core.database.PlatformDatabase
import com.obnolia.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 聊天消息处理器
 * 职责:负责具体业务逻辑处理
 */
class ChatMessageProcessor(
    private val database: PlatformDatabase,
    private val chatContext: ChatContext,
    private val messageRepository: MessageRepository,
    private val roomDataSource: JsonHolder,
    private val errorCallback: suspend (ErrorResult2) -> Unit
) : MessageHandler() {

    // 判断类型是否支持
    override fun canHandle(type: Int): Boolean {
        // Acceptance is decided by MessageType2.isValidCode alone; dispatch does its own lookup
        // over MessageType2.entries.
        return MessageType2.isValidCode(type)
    }

    /**
     * Returns the function passed in at construction; each handler reports parse failures through
     * it.
     */
    fun getErrorCallback(): suspend (ErrorResult2) -> Unit {
        return errorCallback
    }

    // 处理特定类型的消息
    override suspend fun dispatch(type: Int, content: String) {
        // A code with no matching entry resolves to null and returns without logging or reporting
        // an error; IMAGE is matched but deliberately does nothing.
        when (MessageType2.entries.find { it.code == type }) {
            MessageType2.ROOM_HORN -> handleRoomHorn(type, content)
            MessageType2.WORLD_HORN -> handleWorldHorn(type, content)
            MessageType2.TEXT -> handleText(type, content)
            MessageType2.IMAGE -> Unit
            MessageType2.WHISPER -> handleWhisper(type, content)
            null -> return
        }
    }

    /**处理房间喇叭*/
    private suspend fun handleRoomHorn(type: Int, content: String) {
        // Only the parsing call sits inside runCatching, so an exception thrown later inside
        // onSuccess is not caught here and propagates to dispatch's caller.
        runCatching {
            withContext(Dispatchers.Default) {
                roomDataSource.RoomHornTypeTransfer(content)
            }
        }.onFailure {
            LogHolder.log.setTag("")
            LogHolder.log.d(it)
        }.onSuccess {
            val user = it.user
            val extra = it.extra
            val text = it.text
            val style = extra.style
            messageRepository.addAction(
                RoomAction.SendRoomHorn(
                    user,
                    text,
                    style
                )
            )
        }.onFailure {
            // This second onFailure sees the same Result as the first, so on a parse failure the
            // log entry is written first and then the callback is invoked.
            getErrorCallback()(ErrorResult2(type, it))
        }
    }

    /**处理世界喇叭*/
    private suspend fun handleWorldHorn(type: Int, content: String) {
        runCatching {
            withContext(Dispatchers.Default) {
                roomDataSource.WorldHornTypeTransfer(content)
            }
        }.onFailure {
            LogHolder.log.setTag("")
            LogHolder.log.d(it)
        }.onSuccess {
            val user = it.user
            val extra = it.extra
            val text = it.text
            val style = extra.style
            // A world horn both posts a room action and, below, saves a rendered HornMessage.
            messageRepository.addAction(
                RoomAction.SendWorldHorn(
                    user,
                    text,
                    style
                )
            )
            val prefix = WorldHornAnnotation(
                content = text,
                user = user
            )
            val content = buildAnnotatedString {
                // The placeholder id is the same key put into inlineMap below, which is how the
                // world icon gets bound to this position in the text.
                appendInlineContent(LevelBadge.WORLD_HORN.id, LevelBadge.WORLD_HORN.alternateText)
                // The prefix writes its own text into this builder, right after the icon
                // placeholder.
                prefix.invoke(this)
            }
            val inlineMap = linkedMapOf(
                LevelBadge.WORLD_HORN.id to InlineIconFactory.create(R.drawable.livechat_ic_world, 1.0f)
            )
            val inlineContentMap = InlineMapCartographer.toInlineMap(inlineMap)
            val worldHornMessage = HornMessage(
                time = user.id,
                content = content,
                inlineContent = inlineContentMap,
                styles = HornStyle(
                    pageContentColor = LiveChatTheme.solidBrush
                )
            )
            messageRepository.save(worldHornMessage)
        }.onFailure {
            getErrorCallback()(ErrorResult2(type, it))
        }
    }

    /**处理文本消息*/
    private suspend fun handleText(type: Int, content: String) {
        runCatching {
            withContext(Dispatchers.Default) {
                roomDataSource.TextMessageTypeTransfer(content)
            }
        }.onFailure {
            LogHolder.log.setTag("")
            LogHolder.log.d(it)
        }.onSuccess {
            val data = it.data
            // When data is null nothing is saved and no error is reported, since the parse itself
            // succeeded.
            if (data != null) {
                val user = it.user
                val extra = it.timestamp
                val text = it.text
                // 发送者是当前用户时同步其资料
                if (user.id == chatContext.userInfo.getConfig().id) {
                    // The whole config value is replaced with a copy, so observers of config
                    // receive a new object. Example: vip.level 2 gives isVip true; vip.level 0 or
                    // a missing vip gives false.
                    chatContext.userInfo.config.value =
                        chatContext.userInfo.getConfig().copy(
                            level = extra.level,
                            badge = extra.badge,
                            isVip = extra.vip?.level?.let { it > 0 } ?: false
                        )
                }
                // isMine compares against liveUser.current().uid, whereas the profile sync above
                // compares against the userInfo config id.
                val isMine = user.id == chatContext.liveUser.current().uid
                val dataName = text
                val inlineContentMap =
                    data
                val sendUser = user
                val content = ChatMessageBuilder.build(
                    database,
                    isMine,
                    dataName,
                    sendUser,
                    extra,
                    inlineContentMap
                )
                messageRepository.save(content)
            }
        }.onFailure {
            getErrorCallback()(ErrorResult2(type, it))
        }
    }

    /**处理悄悄话消息*/
    private suspend fun handleWhisper(type: Int, content: String) {
        runCatching {
            withContext(Dispatchers.Default) {
                roomDataSource.WhisperMessageTypeTransfer(content)
            }
        }.onFailure {
            LogHolder.log.setTag("")
            LogHolder.log.d(it)
        }.onSuccess {
            // Example: a whisper from nickname "A" with text "hi" renders as "A悄悄对你说 : hi", while
            // one from the current user renders as "我悄悄对主播说 : hi".
            val isMine = it.user.id == chatContext.userInfo.getConfig().id
            val text = it.text
            val annotatedStringBuilder = AnnotatedString.Builder()
            if (!isMine) {
                annotatedStringBuilder.append(it.user.nickname)
                annotatedStringBuilder.append("悄悄对你说 : ")
                annotatedStringBuilder.append(text)
            } else {
                annotatedStringBuilder.append("我")
                annotatedStringBuilder.append("悄悄对主播说 : ")
                annotatedStringBuilder.append(text)
            }
            val annotatedString = annotatedStringBuilder.toAnnotatedString()
            val whisperMessage = ChatMessage(
                content = annotatedString,
                pageContentColor = LiveChatTheme.overlayColor
            )
            // Whispers are only saved as a ChatMessage; unlike horns, no room action is added.
            messageRepository.save(whisperMessage)
        }.onFailure {
            getErrorCallback()(ErrorResult2(type, it))
        }
    }
}
