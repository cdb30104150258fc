/*
 * Routes room event messages by numeric code to a sync method for each event kind, which writes
 * the parsed data into room state, the user store, the bag database or the room store. Each sync
 * method parses the JSON payload on Dispatchers.Default. A parse failure is logged and then
 * reported to the injected error handler with the original code. A response whose data is null
 * changes nothing. Only parsing runs inside runCatching, so an exception thrown while applying
 * data escapes to the caller of dispatch.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameEventSync(
    val host: ChatContext,
    val sink: MessageRepository,
    val store: RoomStore,
    val repository: UserSessionManager,
    val bridge: GiftBoxManager,
    val source: JsonHolder,
    private val errorHandler: suspend (ErrorResult2) -> Unit
) : MessageHandler() {
    /**
     * Accepts whatever EventType.isValid admits, yet dispatch still ignores LEVEL and any code
     * that matches no entry's code field.
     */
    override fun canHandle(code: Int) =
        EventType.isValid(code)

    fun getErrorHandler() =
        errorHandler

    /** The user's bag, which a bag message writes. */
    private val GiftBoxManager.bagRepository get() = BagRepository(repository)

    override suspend fun dispatch(
        code: Int, payload: String
    ) {
        // Unknown codes and LEVEL events are ignored
        when (EventType.entries.firstOrNull { it.code == code }) {
            EventType.TREASURE_BOX -> syncTreasureBox(code, payload)
            EventType.RANK -> syncRank(code, payload)
            EventType.TOP_USERS -> syncTopUsers(code, payload)
            EventType.ACCOUNT -> syncAccount(code, payload)
            EventType.BAG -> syncBag(code, payload)
            EventType.BANNER -> syncBanner(code, payload)
            EventType.LEVEL, null -> Unit
        }
    }

    suspend fun syncTopUsers(
        code: Int, payload: String
    ) {
        runCatching {
            withContext(Dispatchers.Default) {
                source.parse<TopUsers>(payload)
            }
        }.onFailure {
            // The log uses an empty tag. The later onFailure then forwards the same throwable,
            // paired with the event code, to errorHandler.
            AppLogger.tree.tag("")
            AppLogger.tree.errorCause(it)
        }.onSuccess { response ->
            response.data?.run {
                // Requires host to be an AppDependencies, otherwise a ClassCastException is thrown
                // here. It escapes the method because onSuccess runs outside runCatching.
                val state = (host as AppDependencies).roomState
                val top = info
                state.setTopUsers(top.first, top.second)
            }
        }.onFailure { errorHandler(ErrorResult2(code, it)) }
    }

    suspend fun syncAccount(
        code: Int, payload: String
    ) {
        runCatching {
            withContext(Dispatchers.Default) {
                source.parse<AccountInfo>(payload)
            }
        }.onFailure {
            AppLogger.tree.tag("")
            AppLogger.tree.errorCause(it)
        }.onSuccess { response ->
            response.data?.let { account ->
                repository.withUserStore { account.updateAccount(this) }
            }
        }.onFailure { errorHandler(ErrorResult2(code, it)) }
    }

    suspend fun syncBag(
        code: Int, payload: String
    ) {
        runCatching {
            withContext(Dispatchers.Default) {
                source.parse<BagInfo>(payload)
            }
        }.onFailure {
            AppLogger.tree.tag("")
            AppLogger.tree.errorCause(it)
        }.onSuccess { response ->
            response.data?.let { bag ->
                val bagRepository = bridge.bagRepository
                // Each read of bagRepository builds a new BagRepository, so one instance is held
                // and reused. This keeps the transaction and the insert on the same repository's
                // database.
                bagRepository.database.withTransaction { bagRepository.insert(bag) }
            }
        }.onFailure { errorHandler(ErrorResult2(code, it)) }
    }

    suspend fun syncBanner(
        code: Int, payload: String
    ) {
        runCatching {
            withContext(Dispatchers.Default) {
                source.parse<BannerInfo>(payload)
            }
        }.onFailure {
            AppLogger.tree.tag("")
            AppLogger.tree.errorCause(it)
        }.onSuccess { response -> response.data?.let { store.update(it) } }
            .onFailure { errorHandler(ErrorResult2(code, it)) }
    }

    suspend fun syncRank(
        code: Int, payload: String
    ) {
        runCatching {
            withContext(Dispatchers.Default) {
                source.parse<TodayGlory>(payload)
            }
        }.onFailure {
            AppLogger.tree.tag("")
            AppLogger.tree.errorCause(it)
        }.onSuccess { response -> response.data?.run {
            val state = (host as AppDependencies).roomState
            state.dayRankState.intValue = dayRank
            state.hourRankState.intValue = hourRank
        } }.onFailure { errorHandler(ErrorResult2(code, it)) }
    }

    suspend fun syncTreasureBox(
        code: Int, payload: String
    ) {
        runCatching {
            withContext(Dispatchers.Default) {
                source.parse<TreasureBox>(payload)
            }
        }.onFailure {
            AppLogger.tree.tag("")
            AppLogger.tree.errorCause(it)
        }.onSuccess { response ->
            response.data?.run {
                // The store gets the rate clamped to 0..1, so 1.3 becomes 1.0 and -0.2 becomes
                // 0.0. The event on the next line carries the unclamped rate.
                store.update(rate.coerceIn(0f, 1f))
                sink.handleEvent(RoomAction.UpdateTreasureBox(rate))
            }
        }.onFailure { errorHandler(ErrorResult2(code, it)) }
    }
}
