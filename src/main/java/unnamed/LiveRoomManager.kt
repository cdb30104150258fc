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
) : Closeable, ChatContext {

    //在播用户信息
    private val liveUser =
        UiStateHolder()

    //自己的用户信息
    private val userInfo =
        IncomeScreenState()

    //在播场次信息
    val roomInfo =
        PlayerStateHolder()

    val statsHolder =
        ChatTitleState()

    private val socketSender: SettingsViewModel =
        SettingsViewModel(scope, connection)

    val heartbeat =
        LiveTimeRecorder(scope)

    val messageChannel =
        PingTaskScheduler(scope, connection)

    fun getUserInfo(): IncomeScreenState {
        return userInfo
    }

    fun getSocketSender(): SettingsViewModel {
        return socketSender
    }

    fun getLiveUser(): UiStateHolder {
        return liveUser
    }

    companion object {
        @JvmStatic
        fun sendByRequest(am: LiveRoomManager, protocol: SocketProtocol) {
            am.sendMessage(protocol, NotifyPayload(26.toByte()))
        }

        @JvmStatic
        fun sendByCode(am: LiveRoomManager, protocol: Int) {
            am.sendPayload(protocol, NotifyPayload(27.toByte()))
        }
    }

    fun sendMessage(protocol: SocketProtocol, payload: () -> Map<String, String>) {
        sendPayload(protocol.code, payload)
    }

    /**
     * Failures while building or encoding the message are caught and logged under "sendToSocket"
     * as "protocol:message". sendText runs in a separately launched coroutine, so its failures are
     * not caught here.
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
            socket.scope.launch {
                socket.sendText(text)
            }
        } catch (error: Throwable) {
            // For example, protocol 12 with error message "x" logs "12:x".
            val message = "$protocol:${error.toAppException().message}"
            val logger = Logging.tree
            logger.tag("sendToSocket")
            logger.write(message)
        }
    }

    /**
     * The live user is reset to EMPTY before the message channel and heartbeat stop.
     */
    override fun close() {
        //清空在播用户信息
        liveUser.mutableState.value = RoomInfoState.EMPTY
        messageChannel.stop()
        heartbeat.stopTimer()
    }


    fun buildParams(
        protocol: Int,
        payload: Map<String, String>
    ): Map<String, String> {
        // payload is added last, so its keys replace the base keys. For example, a payload
        // {"uid":"7"} overrides the sender's uid.
        return buildMap {
            put("message_type", protocol.toString())
            put("uid", userInfo.state.uid)
            put("user_number", userInfo.state.userNumber)
            put("nickname", userInfo.state.nickname)
            put("live_user_id", liveUser.state.uid)
            put("live_user_number", liveUser.state.userNumber)
            put("to_nickname", liveUser.state.nickname)
            // logId is converted to text because every value in the map must be a String.
            put("live_log_id", roomInfo.state.logId.toString())
            put("room_id", roomInfo.state.roomId)
            putAll(payload)
        }
    }
}
