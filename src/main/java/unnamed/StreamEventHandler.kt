/*
 * Turns stream status messages into UI and audio state updates. A known code is mapped to a
 * StreamEventType, and the message is decoded on Dispatchers.Default. The event type then decides
 * which of the nullable client, the audio controller and the share callback are updated. Most
 * events also republish the roster when the message carries one. Decode failures are logged and
 * then passed, with the code, to the error handler.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StreamEventHandler(
    private val client: ConnectionStateViewModel?,
    private val events: AudioController,
    private val callback: ShareState? = null,
    private val json: JsonHolder,
    private val errorHandler: suspend (ErrorResult2) -> Unit
) : MessageHandler() {
    override fun canHandle(code: Int): Boolean = StreamEventType.isKnownCode(code)
    fun getErrorHandler(): suspend (ErrorResult2) -> Unit = errorHandler
    override suspend fun dispatch(code: Int, message: String) {
        // Unknown codes return before decoding, so errorHandler never sees them.
        val type = StreamEventType.fromCode(code) ?: return
        runCatching { withContext(Dispatchers.Default) { DecodeStatusMessageCoroutine(json, message).invoke(this) } }.onFailure { e ->
            val logger = Log.tree
            logger.tag("")
            logger.logThrowable(e)
        }.onSuccess { decoded ->
            when (type) {
                StreamEventType.CO_STREAM_STARTED -> {
                    // Adds a co-streaming share entry built from the sender's id, name and avatar,
                    // with an empty match id.
                    callback?.addItem(
                        ShareItem(type = ShareType.CO_STREAMING, matchId = "", senderId = decoded.sender.userId, senderName = decoded.sender.name, senderAvatarUrl = decoded.sender.avatarUrl)
                    )
                }
                StreamEventType.CO_STREAM_STOPPED -> {
                    // Removal is by sender name, so the entry added on start is matched by name,
                    // not by id.
                    callback?.removeItem(decoded.sender.name)
                    decoded.roster?.let { publishRoster(it) }
                }
                // Video start is recognised but changes nothing.
                StreamEventType.VIDEO_STARTED -> Unit
                StreamEventType.AUDIO_STARTED, StreamEventType.CO_STREAM_AUDIO_STARTED -> {
                    client?.setActive(decoded.match.matchId, true)
                    decoded.roster?.let { publishRoster(it) }
                    events.setSpeaking(decoded.match.matchId, true)
                }
                StreamEventType.AUDIO_STOPPED, StreamEventType.CO_STREAM_AUDIO_STOPPED -> {
                    client?.setActive(decoded.match.matchId, false)
                    events.setSpeaking(decoded.match.matchId, false)
                    decoded.roster?.let { publishRoster(it) }
                }
                StreamEventType.PERFORMER_LEFT -> {
                    // Presence removal is skipped when the client is null.
                    client?.presence?.remove(decoded.match.matchId)
                    decoded.roster?.let { publishRoster(it) }
                }
                StreamEventType.ROSTER_UPDATE -> decoded.roster?.let { publishRoster(it) }
                StreamEventType.PERFORMER_READY -> {
                    client?.setReady(decoded.match.matchId, true)
                    decoded.roster?.let { publishRoster(it) }
                }
                StreamEventType.PERFORMER_UNREADY -> {
                    client?.setReady(decoded.match.matchId, false)
                    decoded.roster?.let { publishRoster(it) }
                }
            }
        }.onFailure { e ->
            errorHandler(ErrorResult2(code, e))
        }
    }

    private fun publishRoster(roster: Roster) {
        client?.setRoster(roster.entries)
        // The client gets the raw entries, while the audio controller gets only id and name pairs.
        events.updateParticipants(roster.entries.map { RosterItem(it.id, it.name) })
    }
}
