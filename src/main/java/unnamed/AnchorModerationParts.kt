package unnamed

import kotlinx.coroutines.CoroutineScope

/*
 * What the anchor's first message handler (RetryingRequestHandler, as AnchorViewModel registers it over the room's
 * chat) names and no file declares. It is the anchor's side of the audience's moderation handler (RoomMessageHandler):
 * the same room-socket codes, each message's notice put on the room's chat.
 */

/** The moderation messages the anchor's room shows: [ModerationAction]'s codes. */
typealias RetryPolicy = ModerationAction

fun ModerationAction.Companion.isRetryable(code: Int): Boolean = isValid(code)

/** Decodes a moderation message ([Session]) in the scope it runs in. */
class RetryRequestCoroutine(private val holder: JsonHolder, private val message: String) : suspend (CoroutineScope) -> Session {
    override suspend fun invoke(scope: CoroutineScope): Session = holder.json.decodeFromString(Session.serializer(), message)
}

/** A moderation message's notice. */
val Session.endpoint: String get() = messageId

/** Puts a moderation notice on the room's chat. */
suspend fun MessageRepository.store(notice: String) = applyModeration(notice)
