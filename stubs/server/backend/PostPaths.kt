/* Part of the backend stand-in (see BackendServer.kt): posts (publish, feeds, detail, comments, likes, deletes). */
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

class Post(val id: Int, val uid: String, val content: String, val address: String, val type: Int, val files: List<String>, val time: Long) {
    val praisedBy = LinkedHashSet<String>()
    var browseCount = 0
    var deleted = false
}

class Comment(val id: Int, val postId: Int, val uid: String, val content: String, val time: Long) {
    var deleted = false
}

class PostState {
    val posts = ArrayList<Post>()
    val comments = ArrayList<Comment>()
    var nextPostId = 1
    var nextCommentId = 1
}

/** Feed types the app asks posts_list for: 0 everyone's posts, 2 the caller's own. */
private const val FEED_OWN = 2

internal fun BackendServer.postPaths() {
    val posts = state.posts
    fun Call.post(): Post = posts.posts.firstOrNull { it.id == need("id").toIntOrNull() && !it.deleted }
        ?: throw ApiError(Envelope.FAILED, "动态不存在")
    fun Call.postJson(p: Post, viewer: String): JsonObject {
        val author = state.accounts[p.uid]
        return buildJsonObject {
            put("id", p.id); put("user_id", p.uid); put("avatar", author?.avatar ?: ""); put("gender", author?.gender ?: 0)
            put("nickname", author?.nickname ?: ""); put("posts_type", p.type); put("address", p.address)
            put("create_time", p.time); put("status", 1); put("is_praise", viewer in p.praisedBy)
            put("praise_count", p.praisedBy.size); put("browse_count", p.browseCount)
            put("comment_count", posts.comments.count { it.postId == p.id && !it.deleted }); put("share_count", 0)
            put("content", p.content)
            putJsonArray("file_list") {
                p.files.forEachIndexed { i, url ->
                    add(buildJsonObject { put("file_url", url); put("posts_id", p.id); put("sort", i); put("cover_url", url) })
                }
            }
        }
    }
    path("/api/api/v1/posts/create_posts") {
        val me = user()
        val content = str("content").orEmpty()
        val files = (body["file_list"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content }.orEmpty()
        if (content.isBlank() && files.isEmpty()) throw ApiError(Envelope.FAILED, "请输入内容")
        posts.posts += Post(posts.nextPostId++, me.uid, content, str("address").orEmpty(), str("posts_type")?.toIntOrNull() ?: 0, files, System.currentTimeMillis() / 1000)
        JsonObject(emptyMap())
    }
    path("/api/api/v1/posts/posts_list") {
        val me = user()
        val type = str("type")?.toIntOrNull() ?: 0
        val list = posts.posts.filter { !it.deleted && (type != FEED_OWN || it.uid == me.uid) }.sortedByDescending { it.id }
        Envelope.pageOf(list, page(), pageSize()) { postJson(it, me.uid) }
    }
    path("/api/api/v1/posts/posts_detail") {
        val me = user()
        val p = post()
        p.browseCount++
        postJson(p, me.uid)
    }
    path("/api/api/v1/posts/del_posts") {
        val me = user()
        val p = post()
        if (p.uid != me.uid) throw ApiError(Envelope.FAILED, "只能删除自己的动态")
        p.deleted = true
        JsonObject(emptyMap())
    }
    path("/api/api/v1/posts/praise_posts") {
        val p = post()
        val me = user().uid
        // A first like by someone else reaches the author's likes list.
        if (p.praisedBy.add(me) && me != p.uid) state.messages.praises += Praise(state.messages.praises.size + 1, p.uid, me, p.id, System.currentTimeMillis() / 1000)
        JsonObject(emptyMap())
    }
    path("/api/api/v1/posts/cancel_praise_posts") { post().praisedBy -= user().uid; JsonObject(emptyMap()) }
    path("/api/api/v1/posts/comment_posts") {
        val me = user()
        val postId = need("posts_id").toIntOrNull()
        val p = posts.posts.firstOrNull { it.id == postId && !it.deleted } ?: throw ApiError(Envelope.FAILED, "动态不存在")
        val content = need("content").trim()
        if (content.isEmpty()) throw ApiError(Envelope.FAILED, "请输入评论内容")
        posts.comments += Comment(posts.nextCommentId++, p.id, me.uid, content, System.currentTimeMillis() / 1000)
        JsonObject(emptyMap())
    }
    path("/api/api/v1/posts/posts_comment_list") {
        user()
        val postId = need("posts_id").toIntOrNull()
        val list = posts.comments.filter { it.postId == postId && !it.deleted }.map { c ->
            val author = state.accounts[c.uid]
            buildJsonObject {
                put("id", c.id); put("posts_id", c.postId); put("user_id", c.uid); put("content", c.content)
                put("create_time", c.time); put("is_del", 0)
                putJsonObject("user_info") {
                    put("uid", c.uid); put("nickname", author?.nickname ?: ""); put("avatar", author?.avatar ?: "")
                    put("gender", author?.gender ?: 0); put("user_number", author?.number ?: "")
                }
            }
        }
        Envelope.pageOf(list, page(), pageSize()) { it }
    }
    // A comment goes away by its author or by the post's author.
    path("/api/api/v1/posts/del_posts_comment") {
        val me = user()
        val c = posts.comments.firstOrNull { it.id == need("id").toIntOrNull() && !it.deleted } ?: throw ApiError(Envelope.FAILED, "评论不存在")
        val postAuthor = posts.posts.firstOrNull { it.id == c.postId }?.uid
        if (c.uid != me.uid && postAuthor != me.uid) throw ApiError(Envelope.FAILED, "无权删除该评论")
        c.deleted = true
        JsonObject(emptyMap())
    }
}
