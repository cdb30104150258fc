/*
 * Routes incoming message codes to sync handlers and turns their parsed results into events on
 * eventSink. dispatch emits EventIdle, matches the code against SyncAction and hands the payload
 * to one handle method. Each handler parses the payload on Dispatchers.Default with a helper that
 * reads source, logs any failure and passes it to errorHandler, and on success emits an event or
 * saves records. The result path also resolves an id through database and syncer before it emits
 * anything.
 */
package unnamed

import atom.core.database.PlatformDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommandDispatcher(
    val eventSink: RewardEventManager,
    val database: PlatformDatabase,
    val syncer: GameRepository,
    val source: JsonHolder,
    val errorHandler: suspend (ErrorResult2) -> Unit
) : MessageHandler() {

    /**
     * Only CodeMatcher decides acceptance, so a code it accepts that SyncAction lacks reaches
     * dispatch and is dropped after the idle event.
     */
    override fun canHandle(code: Int): Boolean = CodeMatcher.containsCode(code)

    fun errorCallback(): suspend (ErrorResult2) -> Unit = errorHandler

    override suspend fun dispatch(code: Int, payload: String) {
        // EventIdle is sent before the lookup, so listeners get it even for a code with no
        // matching action.
        eventSink.onEvent(EventIdle)
        val action = SyncAction.entries.firstOrNull { it.code == code } ?: return
        when (action) {
            SyncAction.OPEN -> eventSink.onEvent(EventDetecting)
            SyncAction.RESULT -> handleResult(code, payload)
            SyncAction.RECORDS -> handleRecords(code, payload)
            SyncAction.UPDATER -> handleUpdater(code, payload)
            SyncAction.CLOSE -> handleClose(code, payload)
        }
    }

    suspend fun handleResult(code: Int, payload: String) {
        // Both onFailure blocks see the same parse failure: it is logged first, then handed to the
        // error callback with the code. onSuccess returns the original Result, so an exception
        // thrown inside it is not caught here and leaves this method.
        runCatching {
            withContext(Dispatchers.Default) { resultAction(source, payload) }
        }.onFailure {
            LoggerHolder.logger.setTag("")
            LoggerHolder.logger.errorCause(it)
        }.onSuccess { it.data?.let { data ->
            val animationId = NumberUtil.parseId(data.giftIds) ?: return@let
            val round = database.roundDao().getRound(animationId) ?: return@let
            val animation = syncer.loadAnimation(round.entity.resourceId) ?: return@let
            eventSink.onEvent(EventReveal(animation))
        } }.onFailure { errorCallback().invoke(ErrorResult2(code, it)) }
    }

    suspend fun handleRecords(code: Int, payload: String) {
        runCatching {
            withContext(Dispatchers.Default) { fetchRecords(source, payload) }
        }.onFailure {
            LoggerHolder.logger.setTag("")
            LoggerHolder.logger.errorCause(it)
        }.onSuccess { it.data?.let { data -> eventSink.saveRecords(data.records) } }
            .onFailure { errorCallback().invoke(ErrorResult2(code, it)) }
    }

    suspend fun handleUpdater(code: Int, payload: String) {
        runCatching {
            withContext(Dispatchers.Default) { updaterAction(source, payload) }
        }.onFailure {
            LoggerHolder.logger.setTag("")
            LoggerHolder.logger.errorCause(it)
        }.onSuccess { it.data?.let { data ->
            eventSink.onEvent(EventProgress(data.first, data.second, data.third, data.fourth))
        } }.onFailure { errorCallback().invoke(ErrorResult2(code, it)) }
    }

    suspend fun handleClose(code: Int, payload: String) {
        runCatching {
            withContext(Dispatchers.Default) { closeAction(source, payload) }
        }.onFailure {
            LoggerHolder.logger.setTag("")
            LoggerHolder.logger.errorCause(it)
        }.onSuccess { it.data?.let { data -> eventSink.onEvent(EventJoined(data.giftIds)) } }
            .onFailure { errorCallback().invoke(ErrorResult2(code, it)) }
    }
}
