package unnamed

import atom.core.database.PlatformDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The room's wish list as the room socket pushes it (the anchor's wishes: gift, goal and how many were given), and
 * its handler, which the anchor's view model registers as WishListHandler and the audience's as NoticeMessageHandler.
 */

/** The room socket's wish list message (message_type); no file names its number, and 621 is the paid room's (RoomStatus.OPEN). */
enum class WishListType(override val code: Int) : SocketProtocol {
    WISH_LIST(623);

    companion object {
        fun isSupported(code: Int): Boolean = entries.any { it.code == code }
    }
}

/** Puts the pushed wish list on [plugin], each wish with its gift's name and picture from [database]. */
class WishListHandler(
    private val database: PlatformDatabase,
    private val plugin: WishListPlugin,
    private val json: JsonHolder,
    private val errorHandler: suspend (ErrorResult2) -> Unit,
) : MessageHandler() {
    override fun canHandle(type: Int): Boolean = WishListType.isSupported(type)

    override suspend fun dispatch(type: Int, message: String) {
        runCatching { withContext(Dispatchers.Default) { json.decodeListBlock(message)(this) } }
            .onSuccess { envelope ->
                @Suppress("UNCHECKED_CAST")
                updatePayloadStates((envelope.data as List<WishListPayload>?).orEmpty(), database, plugin)
            }
            .onFailure { errorHandler(ErrorResult2(type, it)) }
    }
}

typealias NoticeMessageHandler = WishListHandler

/** The wish's gifts by id, as the wish list reads them. */
suspend fun GiftDao.getItemsByIds(ids: List<Int>): List<GiftRow> = findItemsByIds(ids)

/** The gift's picture. */
val GiftRow.url: String get() = thumbUrl

/** How many of the wish were given, and how many are wished. */
val WishListPayload.count: Int get() = gotNum
val WishListPayload.goal: Int get() = totalNum
