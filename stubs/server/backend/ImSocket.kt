/* Part of the backend stand-in (see BackendServer.kt): the IM socket (ImConfig's /im) with private chats between accounts. */
package backend

import io.ktor.server.routing.Route
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/** A private message; [time] in milliseconds. */
class ChatMessage(val id: Long, val convId: String, val from: String, val to: String, val content: String, val time: Long)

/** The private chats: every message, and per account and conversation how far it has read. */
class ChatState {
    val messages = ArrayList<ChatMessage>()
    /** uid -> conversation -> id of the last message read */
    val lastRead = HashMap<String, HashMap<String, Long>>()
    private var nextId = 1L

    fun convId(a: String, b: String): String {
        val (x, y) = listOf(a, b).sortedBy { it.toLong() }
        return "c:1:$x:$y"
    }

    fun send(from: String, to: String, content: String): ChatMessage =
        ChatMessage(nextId++, convId(from, to), from, to, content, System.currentTimeMillis()).also { messages += it }

    fun unread(uid: String, convId: String): Int {
        val read = lastRead[uid]?.get(convId) ?: 0
        return messages.count { it.convId == convId && it.to == uid && it.id > read }
    }

    fun markRead(uid: String, convId: String) {
        val last = messages.lastOrNull { it.convId == convId }?.id ?: return
        lastRead.getOrPut(uid) { HashMap() }[convId] = last
    }
}

/** Open IM sockets by uid, so a message reaches every device of its receiver. */
private val imSessions = ConcurrentHashMap<String, CopyOnWriteArrayList<DefaultWebSocketServerSession>>()

private fun ChatMessage.json() = buildJsonObject {
    put("msg_id", id.toString()); put("conv_id", convId); put("from_uid", from.toLong()); put("to_uid", to.toLong())
    put("content", content); put("created_at", time)
}

private fun frame(type: String, fill: JsonObjectBuilder.() -> Unit = {}) =
    buildJsonObject { put("type", type); fill() }.toString()

private suspend fun DefaultWebSocketServerSession.send(text: String) = send(Frame.Text(text))

internal fun BackendServer.imSocket() {
    extraRoutes += { server ->
        webSocket("/im") { server.imSession(this) }
    }
}

private suspend fun BackendServer.imSession(session: DefaultWebSocketServerSession) {
    var uid: String? = null
    try {
        for (incoming in session.incoming) {
            if (incoming !is Frame.Text) continue
            val body = runCatching { Json.parseToJsonElement(incoming.readText()).jsonObject }.getOrNull() ?: continue
            fun str(key: String) = (body[key] as? JsonPrimitive)?.content
            val type = str("type")
            if (type == "auth") {
                uid = synchronized(state) { str("token")?.let { state.tokens[it] } }
                if (uid == null) {
                    session.send(frame("auth") { put("code", 0); put("msg", "token 无效") })
                    continue
                }
                imSessions.getOrPut(uid) { CopyOnWriteArrayList() } += session
                session.send(frame("auth") { put("code", 1); put("msg", "success") })
                continue
            }
            val me = uid
            if (me == null) {
                session.send(frame("error") { put("code", 4001); put("msg", "未登录") })
                continue
            }
            when (type) {
                "ping" -> session.send(frame("pong"))
                "conv.list" -> session.send(synchronized(state) { conversations(me) })
                "msg.send" -> {
                    val to = (body["to_uid"] as? JsonPrimitive)?.long?.toString()
                    val content = str("content")
                    if (to == null || content == null || synchronized(state) { state.accounts[to] } == null) {
                        session.send(frame("error") { put("code", 400); put("msg", "接收者不存在") })
                        continue
                    }
                    val msg = synchronized(state) { state.chats.send(me, to, content) }
                    val out = frame("msg.new") { put("msg", msg.json()) }
                    (imSessions[me].orEmpty() + imSessions[to].orEmpty()).forEach { s -> runCatching { s.send(out) } }
                }
                "msg.pull" -> {
                    val conv = str("convId") ?: ""
                    val limit = str("limit")?.toIntOrNull() ?: 20
                    val page = synchronized(state) {
                        state.chats.messages.filter { it.convId == conv && (me == it.from || me == it.to) }.takeLast(limit)
                    }
                    session.send(frame("msg.pull.res") { put("conv_id", conv); putJsonArray("messages") { page.forEach { add(it.json()) } } })
                }
                "msg.read" -> {
                    val conv = str("conv_id") ?: ""
                    val last = synchronized(state) {
                        state.chats.markRead(me, conv)
                        state.chats.lastRead[me]?.get(conv) ?: 0
                    }
                    val peer = conv.split(":").drop(2).firstOrNull { it != me } ?: continue
                    val ack = frame("msg.read.ack") { put("conv_id", conv); put("read_uid", me.toLong()); put("last_read_msg_id", last.toString()) }
                    imSessions[peer].orEmpty().forEach { s -> runCatching { s.send(ack) } }
                }
                "typing" -> {
                    val conv = str("conv_id") ?: ""
                    val peer = conv.split(":").drop(2).firstOrNull { it != me } ?: continue
                    val out = frame("typing") { put("conv_id", conv); put("uid", me.toLong()) }
                    imSessions[peer].orEmpty().forEach { s -> runCatching { s.send(out) } }
                }
            }
        }
    } finally {
        uid?.let { imSessions[it]?.remove(session) }
    }
}

/** The account's conversations, latest first, with their last message and unread count. */
private fun BackendServer.conversations(uid: String): String = frame("conv.list.res") {
    val chats = state.chats
    val mine = chats.messages.filter { it.from == uid || it.to == uid }.groupBy { it.convId }
    putJsonArray("items") {
        mine.entries.sortedByDescending { it.value.last().id }.forEach { (conv, list) ->
            val last = list.last()
            val peer = if (last.from == uid) last.to else last.from
            addJsonObject {
                put("conv_id", conv)
                put("peer_uid", peer.toLong())
                put("nickname", state.accounts[peer]?.nickname ?: "")
                put("avatar", state.accounts[peer]?.avatar ?: "")
                put("last_msg", last.json())
                put("unread", chats.unread(uid, conv))
            }
        }
    }
}
