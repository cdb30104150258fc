/*
 * Runs the IM chat session over a websocket client. Socket status changes are passed to
 * ConnectionStateHandler, and incoming frame text is passed to ImMessageCollector. handleMessage
 * deals with auth answers, pings, pongs and errors itself and forwards the remaining messages,
 * errors included, on the shared messages flow. Outgoing messages are encoded per type with
 * JsonConfig.json and sent on the socket's own scope. The open conversation, the login flag and
 * the heartbeat job are shared state that successful auth sets and that a failed auth or error
 * 4001 clears together.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** The chat page's name for the IM session. */
typealias ChatSessionImpl = IMServiceImpl

class IMServiceImpl @Inject constructor(
    val socket: ImWebSocketClient,
    val repository: UserSessionManager,
    private val config: Json
) : ChatSession {
    /**
     * The SupervisorJob keeps one failed child, such as a collector or an emit, from cancelling
     * the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Has no replay and no buffer, so each emit waits until every current subscriber takes the
     * message, and a message emitted with no subscribers is lost.
     */
    private val messageBus =
        MutableSharedFlow<ImMessage>()
    override val messages = messageBus.asSharedFlow()
    /** The conversation the open chat page shows (ChatViewModel sets it), null while none is open. */
    var convId: String? = null
    val client get() = socket
    val conversationUpdates get() = messages
    /** True while the IM login stands (set by the auth answer, cleared on failure or disconnect). */
    internal val loggedIn = MutableStateFlow(false)
    /**
     * Delegates to loggedIn.value, so each write also reaches collectors of loggedIn.
     */
    internal var authenticated by loggedIn::value
    /**
     * The heartbeat coroutine started after each successful auth.
     */
    internal var authJob: Job? = null

    companion object {
        private const val INITIAL_STATE = 0
    }

    init {
        Log.setTag("IMService")
        Log.debug("IMServiceImpl init")
        // Each status value gets a new ConnectionStateHandler, which is invoked with that value.
        socket.statusFlow
            .onEach {
                ConnectionStateHandler(this)(it)
            }
            .launchIn(scope)
        // Only the text of each incoming socket message is passed on, through a new
        // ImMessageCollector per message.
        socket.messages
            .onEach {
                ImMessageCollector(this).emit(it.text)
            }
            .launchIn(scope)
    }


    /**
     * Checks run in order and each handled type returns early, so only messages that match no
     * check reach the final forward.
     */
    internal fun handleMessage(cu: ImMessage) {
        if (cu is AuthResponse) {
            // Only code 1 counts as success; any other code takes the failure path.
            if (cu.code == 1) {
                Log.setTag("IMService")
                Log.info("IM Authentication success")
                authenticated = true
                // The old heartbeat is cancelled first, so repeated auth answers never leave two
                // loops running.
                authJob?.cancel()
                authJob = scope.launch {
                    heartbeatLoop(this)
                }
            } else {
                Log.setTag("IMService")
                Log.error("IM Authentication failed: ${cu.msg}")
                // Clearing the open conversation, stopping the heartbeat and disconnecting leave the session
                // unauthenticated.
                convId = null
                authJob?.cancel()
                authJob = null
                authenticated = false
                socket.disconnect()
            }
            return
        }
        if (cu is PingMessage) {
            // Each server ping is answered with a pong through the normal send path.
            sendMessage(PongMessage())
            return
        }
        // Pongs are dropped here and never reach subscribers.
        if (cu is PongMessage) {
            return
        }

        if (cu is ErrorMessage) {
            Log.setTag("IMService")
            Log.error("IM Error: ${cu.code} - ${cu.msg}")
            // Code 4001 tears the session down the same way as a failed auth, and the error is
            // still forwarded afterwards.
            if (cu.code == 4001) {
                convId = null
                authJob?.cancel()
                authJob = null
                authenticated = false
                socket.disconnect()
            }
            scope.launch { messageBus.emit(cu) }
            return
        }



        // Emitting in a new coroutine keeps handleMessage from blocking while subscribers are
        // busy.
        scope.launch {
            messageBus.emit(cu)
        }
    }

    fun dispatch(cu: ImMessage) = sendMessage(cu)

    /**
     * A type missing from the when throws inside the try, so it is logged, nothing is sent and the
     * caller sees no exception. Only the encoding is covered by the try, because the send itself
     * runs later.
     */
    override fun sendMessage(cu: ImMessage) {
        try {
            val text = when (cu) {
                is AuthRequest -> JsonConfig.json.encodeToString(AuthRequest.serializer(), cu)

                is PingMessage -> JsonConfig.json.encodeToString(PingMessage.serializer(), cu)

                is ConvListRequest -> JsonConfig.json.encodeToString(ConvListRequest.serializer(), cu)

                is MsgReadRequest -> JsonConfig.json.encodeToString(MsgReadRequest.serializer(), cu)

                is PullMsgRequest -> JsonConfig.json.encodeToString(PullMsgRequestSerializer, cu)

                is MsgSendRequest -> JsonConfig.json.encodeToString(MsgSendRequest.serializer(), cu)

                is TypingRequest -> JsonConfig.json.encodeToString(TypingRequest.serializer(), cu)

                is PongMessage -> JsonConfig.json.encodeToString(PongMessage.serializer(), cu)

                is ReportEventMessage -> JsonConfig.json.encodeToString(ReportEventMessage.serializer(), cu)

                else -> throw IllegalArgumentException(
                    "Unsupported message type: ${cu.type}"
                )
            }
            Log.setTag("IMService")
            Log.debug("send --> $text")
            // The send runs on the socket's scope, so sendMessage returns before the text goes
            // out.
            socket.scope.launch {
                socket.sendText(text)
            }
        } catch (e: Exception) {
            Log.setTag("IMService")
            Log.errorWithCause(
                "Failed to send message: ${cu.type}",
                e,
                arrayOf<Any?>()
            )
        }
    }

    /**
     * Returns null both for a type with no branch, null included, and for data that fails to
     * decode, because runCatching turns the exception into a null.
     */
    internal fun decodeMessage(type: String?, data: JsonElement): ImMessage? {
        return runCatching {
            when (type) {
                "user.info.res" ->
                    JsonConfig.json.decodeFromJsonElement(SessionUpdate.serializer(), data)

                "msg.read.ack" ->
                    JsonConfig.json.decodeFromJsonElement(MsgReadAck.serializer(), data)


                "auth" ->
                    JsonConfig.json.decodeFromJsonElement(AuthResponseSerializer, data)

                "ping" ->
                    JsonConfig.json.decodeFromJsonElement(PingMessage.serializer(), data)

                "pong" ->
                    JsonConfig.json.decodeFromJsonElement(PongMessage.serializer(), data)

                "error" ->
                    JsonConfig.json.decodeFromJsonElement(ErrorMessage.serializer(), data)

                "conv.list.res" ->
                    JsonConfig.json.decodeFromJsonElement(ConvListResponse.serializer(), data)

                "msg.new" ->
                    JsonConfig.json.decodeFromJsonElement(MsgNewMessage.serializer(), data)

                "msg.pull.res" ->
                    JsonConfig.json.decodeFromJsonElement(MsgPullResponse.serializer(), data)

                else -> null
            }
        }.getOrNull()
    }




}
