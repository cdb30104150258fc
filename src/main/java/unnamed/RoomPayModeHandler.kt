package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Manages the payment mode for a room, handling status changes and updating the room service accordingly.
 *
 * @property roomService The service responsible for managing room state.
 * @property messenger The repository used for sending messages to the room.
 * @property sessionStore The holder used when decoding the message payload.
 * @property errorHandler A coroutine function to handle any errors that occur during processing.
 */
class RoomPayModeHandler(
    private val roomService: RunCatchingReceiver,
    private val messenger: MessageRepository,
    private val sessionStore: JsonHolder,
    private val errorHandler: suspend (ErrorResult2) -> Unit
) : MessageHandler() {
    /**
     * Validates whether the provided status code is valid for room payment mode.
     *
     * @param status The status code to be validated.
     * @return `true` if the status code is valid, `false` otherwise.
     */
    override fun canHandle(status: Int): Boolean = RoomStatus.isValidStatusCode(status)

    /**
     * Retrieves the error handler for this handler.
     *
     * @return A suspending function that handles any errors that occur during processing.
     */
    fun getErrorHandler(): suspend (ErrorResult2) -> Unit = errorHandler

    /**
     * Asynchronously processes a message based on its status and content.
     * This function:
     * 1. Converts the status code to a RoomStatus type; unknown codes are ignored
     * 2. Handles different room status scenarios:
     *    - For OPEN status: Processes opening a room for payment mode
     *    - For CLOSE status: Processes closing a room from payment mode
     *
     * @param status The status code indicating the type of message
     * @param json The JSON payload containing message data
     */
    override suspend fun dispatch(status: Int, json: String) {

        // Codes that toRoomStatus cannot map return null and are dropped without sending a message
        // or reporting an error.
        RoomStatus.toRoomStatus(status)?.let { roomStatus ->
            when (roomStatus) {
                RoomStatus.OPEN -> {
                    // A positive count means the viewer already has access. They get a notice, and
                    // the payload is never decoded or applied.
                    if (roomService.getState().count > 0) {
                        messenger.sendMessage("主播已开启房间付费模式,您已是会员无需付费")
                        return
                    }

                    runCatching {
                        // Decoding runs on the Default dispatcher so that parsing stays off the
                        // caller's thread.
                        withContext(Dispatchers.Default) {
                            decodeResultJson<PayModeInfo>(sessionStore, json)
                        }
                    }.onFailure { e ->
                        logger.tag("")
                        logger.errorCause(e)
                        // Decode failures go to the error handler together with the original
                        // status code.
                        getErrorHandler()(ErrorResult2(status, e))
                    }.onSuccess { rs ->
                        val data = rs.data
                        // The notice is sent even when the payload has no data. In that case no
                        // change is applied.
                        messenger.sendMessage("主播已开启房间付费模式")
                        if (data == null) return@onSuccess
                        roomService.applyChange(data.kind, data.value)
                    }
                }

                RoomStatus.CLOSE -> {
                    messenger.sendMessage("主播已关闭房间付费模式")
                    // Closing resets both kind and count to zero without reading the payload.
                    roomService.applyChange(kind = 0, count = 0)
                }
            }
        }
    }
}

/** The paid-room handler under the name the audience's view model registers it by. */
typealias AudienceMessageHandler = RoomPayModeHandler
