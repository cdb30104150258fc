/* Part of the backend stand-in (see BackendServer.kt): the message categories of the messages home and their notices. */
package backend

import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** A category of notices as the messages home lists it; [sort] orders the list, higher first. */
class NoticeType(val id: Int, val name: String, val icon: String, val defaultTips: String, val targetUrl: String, val sort: Int)

/** A notice sent to the account [uid]; [time] in seconds. */
class Notice(val id: Int, val uid: String, val type: Int, val title: String, val content: String, val sender: String, val time: Long) {
    var read = false
}

/** [liker] liked the post [postId] of [owner]; [time] in seconds. */
class Praise(val id: Int, val owner: String, val liker: String, val postId: Int, val time: Long)

class MessageState {
    val types = arrayListOf(
        NoticeType(1, "系统通知", "", "暂无系统通知", "", 2),
        NoticeType(2, "官方公告", "", "暂无官方公告", "", 1),
        NoticeType(3, "点赞", "", "暂无点赞消息", "", 0),
    )
    val notices = ArrayList<Notice>()
    /** Likes of posts by others than their authors, oldest first. */
    val praises = ArrayList<Praise>()
    private var nextId = 1

    /** Sends a notice of [type] to [uid]. */
    fun notify(uid: String, type: Int, title: String, content: String, sender: String = "系统"): Notice =
        Notice(nextId++, uid, type, title, content, sender, System.currentTimeMillis() / 1000).also { notices += it }
}

internal fun BackendServer.messagePaths() {
    val messages = state.messages
    // Every category with the caller's latest notice of it and how many of them are unread.
    path("api/api/v1/notice/get_notice_type") {
        val uid = user().uid
        buildJsonArray {
            messages.types.forEach { t ->
                val mine = messages.notices.filter { it.uid == uid && it.type == t.id }
                val latest = mine.lastOrNull()
                addJsonObject {
                    put("id", t.id); put("name", t.name); put("icon", t.icon); put("default_tips", t.defaultTips)
                    putJsonObject("latest") { put("content", latest?.title ?: ""); put("time", latest?.time ?: 0) }
                    put("target_type", t.id); put("target_url", t.targetUrl); put("sort", t.sort)
                    put("no_read_count", mine.count { !it.read })
                }
            }
        }
    }
    // One page of the caller's notices of a category, newest first.
    path("api/api/v1/notice/get_notice_list") {
        val uid = user().uid
        val type = need("type").toInt()
        val mine = messages.notices.filter { it.uid == uid && it.type == type }.reversed()
        Envelope.pageOf(mine, page(), pageSize()) { n ->
            buildJsonObject { put("id", n.id); put("time", n.time); put("title", n.title); put("content", n.content); put("sender", n.sender) }
        }
    }
    // One page (10) of the likes of the caller's posts, newest first; timestamp in ms, as LikesViewModel formats it.
    path("api/api/v1/notice/get_praise_notice_list") {
        val uid = user().uid
        val mine = messages.praises.filter { it.owner == uid }.reversed()
        Envelope.pageOf(mine, page(), 10) { p ->
            val liker = state.accounts[p.liker]
            buildJsonObject {
                put("message_id", p.id.toString()); put("timestamp", p.time * 1000); put("avatar", liker?.avatar ?: "")
                put("content", state.posts.posts.firstOrNull { it.id == p.postId }?.content ?: "")
                putJsonObject("user") { put("nickname", liker?.nickname ?: ""); put("avatar_url", liker?.avatar ?: "") }
            }
        }
    }
    // Marks the caller's notices of a category read.
    path("api/api/v1/notice/set_notice_read") {
        val uid = user().uid
        val type = need("type").toInt()
        messages.notices.filter { it.uid == uid && it.type == type }.forEach { it.read = true }
        null
    }
}
