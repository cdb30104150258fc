/* Part of the backend stand-in (see BackendServer.kt): a live's chat records (live/live_data/get_chat_list), the room
   chat kept per live (live_log_id) as the room's messages are sent, newest first, a page at a time. */
package backend

import java.util.WeakHashMap
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** One chat line of a live: who sent it, when (s), the text and to whom (0 and "" for the whole room). */
class LiveChat(val uid: Int, val nickname: String, val text: String, val toUid: Int, val toNickname: String) {
    val time = (System.currentTimeMillis() / 1000).toInt()
}

class LiveChatState {
    /** Per live (live_log_id), its chat lines, oldest first. */
    val lives = HashMap<Long, MutableList<LiveChat>>()
}

private val liveChatStates = WeakHashMap<BackendState, LiveChatState>()

val BackendState.liveChats: LiveChatState get() = synchronized(liveChatStates) { liveChatStates.getOrPut(this) { LiveChatState() } }

/** Keeps a chat line [sender] sent in the live [liveLogId] (to [to], or the whole room). */
fun BackendState.recordLiveChat(liveLogId: Long, sender: Account, text: String, to: Account? = null) = synchronized(liveChats) {
    liveChats.lives.getOrPut(liveLogId) { ArrayList() } +=
        LiveChat(sender.uid.toInt(), sender.nickname, text, to?.uid?.toInt() ?: 0, to?.nickname ?: "")
}

internal fun BackendServer.liveDataPaths() {
    path("api/api/v1/live/live_data/get_chat_list") {
        user()
        val live = need("live_log_id").toLongOrNull() ?: throw ApiError(Envelope.FAILED, "直播不存在")
        val rows = synchronized(state.liveChats) { state.liveChats.lives[live].orEmpty().reversed() }
        Envelope.pageOf(rows, page(), pageSize()) { c ->
            buildJsonObject {
                put("user_id", c.uid); put("chat_time", c.time); put("chat_info", c.text)
                put("to_uid", c.toUid); put("nickname", c.nickname); put("to_nickname", c.toNickname)
            }
        }
    }
}
