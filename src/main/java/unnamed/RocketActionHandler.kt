/*
 * Routes rocket messages by code to a decode step that runs on the default dispatcher. A decoded
 * rocket level is pushed into the room state, and an upgrade also emits an animation event. Decode
 * failures are logged and then passed to the error callback.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/// 火箭动作处理器
/// 火箭操作处理
class RocketActionHandler(
    val callback: RocketRoomState,
    val flow: MessageRepository,
    val service: JsonHolder,
    val errorHandler: suspend (ErrorResult2) -> Unit,
) : MessageHandler() {
    override fun canHandle(code: Int) = CodeLookup.containsCode(code)
    val handleError: suspend (ErrorResult2) -> Unit get() = errorHandler

    override suspend fun dispatch(code: Int, value: String) {
        // Codes that match no RocketOp entry return silently, so nothing is decoded or reported.
        when (RocketOp.entries.firstOrNull { it.code == code } ?: return) {
            RocketOp.GET_ROCKET -> fetchRocket(code, value)
            RocketOp.ROCKET_UPGRADE -> upgradeRocket(code, value)
        }
    }

    suspend fun fetchRocket(code: Int, value: String) {
        // On failure both onFailure blocks run in order, logging first and then reporting, and
        // onSuccess is skipped. A payload without extraData succeeds but changes nothing.
        runCatching {
            withContext(Dispatchers.Default) { service.decodeRocket(value) }
        }.onFailure {
            log.tag("")
            log.errorCause(it)
        }.onSuccess {
            it.extraData?.let { callback.setLevel(it.level) }
        }.onFailure {
            handleError(ErrorResult2(code, it))
        }
    }

    suspend fun upgradeRocket(code: Int, value: String) {
        runCatching {
            withContext(Dispatchers.Default) { service.decodeRocketUpgrade(value) }
        }.onFailure {
            log.tag("")
            log.errorCause(it)
        }.onSuccess {
            // The level update and the animation happen only when extraData is present.
            it.extraData?.let {
                callback.setLevel(it.level)
                flow.handleEvent(RoomAction.PlayAnimation(it.giftId))
            }
        }.onFailure {
            handleError(ErrorResult2(code, it))
        }

    }


}

/** The handler logs through the app log. */
private val log = LogHolder
