/*
 * Holds one live room's state: the live user, the own user, the room, and the header figures, with
 * account and roomState as second names for two of them. Outgoing socket messages go through
 * sendPayload. It merges identity fields read from these holders with a payload, encodes the map
 * as JSON text and sends it from the socket's own scope. The message channel and heartbeat both
 * run in the scope given at construction. close resets the live user and stops those two.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import java.io.Closeable

class LiveRoomManager(
    scope: CoroutineScope,
    private val connection: LiveBaseProvider
) : Closeable, ChatContext, AppDependencies {

    //在播用户信息
    override val liveUser =
        UiStateHolder()

    //自己的用户信息
    override val userInfo =
        IncomeScreenState()

    /**
     * The same object as userInfo, not a copy.
     */
    override val account get() = userInfo

    //在播场次信息
    override val roomInfo =
        PlayerStateHolder()

    override val statsHolder =
        ChatTitleState()

    private val socketSender: SettingsViewModel =
        SettingsViewModel(scope, connection)

    /** The anchor's session in its room (the anchors' view models). */
    val session by lazy { AnchorSession(userInfo, connection.settings) }

    /**
     * Both getters return fields of this class, so the interface views and the fields stay one
     * state.
     */
    override val settings get() = socketSender
    override val roomState get() = statsHolder

    /** The room's video players (the single host view plays the current one). */
    val videoPlayerPool = VideoPlayerPool()

    val heartbeat =
        LiveTimeRecorder(scope)

    val messageChannel =
        PingTaskScheduler(scope, connection)

    @JvmName("userInfoOf")
    fun getUserInfo(): IncomeScreenState {
        return userInfo
    }

    fun getSocketSender(): SettingsViewModel {
        return socketSender
    }

    @JvmName("liveUserOf")
    fun getLiveUser(): UiStateHolder {
        return liveUser
    }

    companion object {
        /**
         * Both companion senders only choose the payload lambda: NotifyPayload tagged 26 here and
         * 27 in sendByCode. The protocol goes to message_type unchanged.
         */
        @JvmStatic
        fun sendByRequest(am: LiveRoomManager, protocol: SocketProtocol) {
            am.sendMessage(protocol, NotifyPayload(26.toByte()))
        }

        @JvmStatic
        fun sendByCode(am: LiveRoomManager, protocol: Int) {
            am.sendPayload(protocol, NotifyPayload(27.toByte()))
        }
    }

    fun sendByRequest(protocol: SocketProtocol) = sendByRequest(this, protocol)

    /** Sends a chat line of [type]; it comes back over the socket to everyone in the room. */
    suspend fun sendMessageSuspend(type: Int, content: String, append: Boolean) {
        // Only content goes into the payload, and type becomes message_type. The call returns once
        // the send is launched, not when the text has gone out.
        sendPayload(type) { mapOf("content" to content) }
    }

    /** Forgets the room's header figures (viewers, top users, ranks). */
    suspend fun clearCache() {
        statsHolder.setTopUsers(0, kotlinx.collections.immutable.persistentListOf())
        statsHolder.dayRankState.intValue = 0
        statsHolder.hourRankState.intValue = 0
    }

    fun sendMessage(protocol: SocketProtocol, payload: () -> Map<String, String>) {
        sendPayload(protocol.code, payload)
    }

    /**
     * The payload lambda and the JSON encoding run inside the try, so their failures are logged,
     * not thrown. An error from sendText inside the launched coroutine is not caught by this try.
     */
    fun sendPayload(protocol: Int, payload: () -> Map<String, String>) {
        try {
            val map = buildParams(protocol, payload.invoke())
            val json = Json.Default
            json.serializersModule
            val text = json.encodeToString(
                MapSerializer(
                    String.serializer(), String.serializer(),
                ), map
            )
            val socket = connection.clock
            // Sending is launched on the socket's own scope, so the caller never waits for the
            // socket.
            socket.scope.launch {
                socket.sendText(text)
            }
        } catch (error: Throwable) {
            // The log line pairs the protocol with the error, e.g. "26:<message>".
            val message = "$protocol:${error.toAppException().message}"
            val logger = Logger.tree
            logger.tag("sendToSocket")
            logger.w(message)
        }
    }

    override fun close() {
        //清空在播用户信息
        liveUser.state.value = CoreAnchorInfo.EMPTY
        messageChannel.stop()
        heartbeat.stopTimer()
    }


    fun buildParams(
        protocol: Int,
        payload: Map<String, String>
    ): Map<String, String> {
        // Fixed fields are put first and putAll(payload) last, so a payload key such as "nickname"
        // replaces the sender's own nickname. current() is read again for each field.
        return buildMap {
            put("message_type", protocol.toString())
            put("uid", userInfo.current().uid)
            put("user_number", userInfo.current().userNumber)
            put("nickname", userInfo.current().nickname)
            put("live_user_id", liveUser.current().uid)
            put("live_user_number", liveUser.current().userNumber)
            put("to_nickname", liveUser.current().nickname)
            put("live_log_id", roomInfo.current().logId.toString())
            put("room_id", roomInfo.current().roomId)
            putAll(payload)
        }
    }
}
