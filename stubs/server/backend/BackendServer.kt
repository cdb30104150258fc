/*
 * Stand-in for the app's backend, which cannot be had here: a small working HTTP server on this
 * machine, written from the app's callers. It answers the paths the app posts to in the app's
 * envelope {code, msg, alert, data}, keeps its state (accounts, SMS codes, tokens, profiles, posts,
 * uploaded files) in memory, and serves uploads (the OSS bucket and media.example/upload) itself.
 * Tests and the start command use start() / lastSmsCode() / stop().
 */
package backend

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.header
import io.ktor.server.request.path
import io.ktor.server.request.receiveChannel
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.utils.io.toByteArray
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/** An answer with a code other than [Envelope.OK]; alert 2 asks the app for a dialog. */
class ApiError(val code: Int, message: String, val alert: Int = 1) : Exception(message)

object Envelope {
    const val OK = 200
    const val SESSION_EXPIRED = 1001
    const val FAILED = 400

    fun of(code: Int, msg: String, alert: Int, data: JsonElement?): String = buildJsonObject {
        put("code", code); put("msg", msg); put("alert", alert)
        if (data != null) put("data", data)
    }.toString()

    /** Page [page] of [rows], [size] a page, as the app's paged answers have it: {list, page, total, pageCount}. */
    fun <T> pageOf(rows: List<T>, page: Int, size: Int, item: (T) -> JsonElement?): JsonObject = buildJsonObject {
        put("list", JsonArray(rows.drop((page - 1) * size).take(size).mapNotNull(item)))
        put("page", page); put("total", rows.size); put("pageCount", (rows.size + size - 1) / size)
    }
}

/** One API call as a path handler sees it. */
class Call(val state: BackendState, val body: JsonObject, private val token: String?) {
    fun str(key: String): String? = (body[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
    fun need(key: String): String = str(key)?.takeIf { it.isNotEmpty() } ?: throw ApiError(Envelope.FAILED, "缺少参数 $key")
    /** The page asked for, from 1 (the first when none is given). */
    fun page(): Int = (str("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
    /** How many rows a page holds (10 when none is given). */
    fun pageSize(): Int = (str("page_size")?.toIntOrNull() ?: 10).coerceAtLeast(1)

    /** The account behind the user-token header; none is an expired session (1001). */
    fun user(): Account = token?.let { state.tokens[it] }?.let { state.accounts[it] }
        ?: throw ApiError(Envelope.SESSION_EXPIRED, "登录已失效，请重新登录")

    val appVersion: Long get() = versionHeader ?: 0
    internal var versionHeader: Long? = null

    /** The request's headers (the device's app-uuid, app-brand and app-brand-model among them). */
    internal var headers: io.ktor.http.Headers = io.ktor.http.Headers.Empty
    fun header(name: String): String? = headers[name]
}

typealias Handler = Call.() -> JsonElement?

class BackendServer {
    val state = BackendState()
    private val handlers = HashMap<String, Handler>()
    private var server: EmbeddedServer<*, *>? = null
    lateinit var baseUrl: String
        private set

    /** Feature paths that need more than the JSON API (websockets) are added here. */
    val extraRoutes = ArrayList<Route.(BackendServer) -> Unit>()

    init {
        accountPaths()
        resourcePaths()
        homePaths()
        postPaths()
        livePaths()
        messagePaths()
        dataPaths()
        profilePaths()
        securityPaths()
        devicePaths()
        certificationPaths()
        walletPaths()
        nobilityPaths()
        numberPaths()
        giftPaths()
        rankPaths()
        webPaths()
        roomButtonPaths()
        gamePaths()
        payRoomPaths()
        sharePaths()
        liveDataPaths()
        liveCentrePaths()
        guildPaths()
        vipPaths()
        imSocket()
        liveSocket()
        fanClubPaths()
    }

    /** Registers the handler of an API path (given as the app writes it, with or without a leading slash). */
    fun path(path: String, handler: Handler) {
        handlers[path.trimStart('/')] = handler
    }

    /** Starts on a free loopback port and returns the base URL, e.g. http://127.0.0.1:40123/. */
    fun start(): String {
        val s = embeddedServer(CIO, port = 0, host = "127.0.0.1") { module() }.start(wait = false)
        server = s
        val port = runBlocking { s.engine.resolvedConnectors().first().port }
        baseUrl = "http://127.0.0.1:$port/"
        state.baseUrl = baseUrl
        state.publishConfiguredRelease()
        return baseUrl
    }

    /** The last SMS code sent to [phone], or null. */
    fun lastSmsCode(phone: String): String? = state.smsCodes[phone]

    fun stop() {
        server?.stop(100, 1000)
        server = null
    }

    private fun Application.module() {
        install(WebSockets)
        routing {
            extraRoutes.forEach { it(this@BackendServer) }
            post("{path...}") { answer(call) }
            // Uploads: the OSS client PUTs /<bucket>/<object>, media uploads POST /upload/<uid>.
            put("{path...}") {
                state.files[call.request.path().trimStart('/')] = call.receiveChannel().toByteArray()
                call.respondText("", status = HttpStatusCode.OK)
            }
            get("{path...}") {
                val key = call.request.path().trimStart('/')
                val bytes = state.files[key]
                if (bytes != null) call.respondBytes(bytes, contentTypeOf(key))
                else if (handlers.containsKey(key)) answer(call)
                else call.respondText("", status = HttpStatusCode.NotFound)
            }
        }
    }

    private suspend fun answer(call: ApplicationCall) {
        val key = call.request.path().trimStart('/')
        if (key.startsWith("upload/")) {
            val name = key + "/" + System.nanoTime()
            state.files[name] = call.receiveChannel().toByteArray()
            call.respondText(Envelope.of(Envelope.OK, "success", 0, buildJsonObject { put("url", baseUrl + name) }),
                ContentType.Application.Json)
            return
        }
        val handler = handlers[key] ?: run {
            call.respondText("", status = HttpStatusCode.NotFound); return
        }
        val text = call.receiveText()
        // A GET carries its fields in the query.
        val body = if (text.isBlank()) JsonObject(call.request.queryParameters.entries().associate { it.key to JsonPrimitive(it.value.first()) })
            else runCatching { Json.parseToJsonElement(text).jsonObject }.getOrElse { JsonObject(mapOf("value" to Json.parseToJsonElement(text))) }
        val c = Call(state, body, call.request.header("user-token"))
        c.versionHeader = call.request.header("app-version")?.toLongOrNull()
        c.headers = call.request.headers
        val reply = try {
            val data = synchronized(state) { c.handler() }
            Envelope.of(Envelope.OK, "success", 0, data)
        } catch (e: ApiError) {
            Envelope.of(e.code, e.message ?: "", e.alert, null)
        }
        call.respondText(reply, ContentType.Application.Json)
    }

    private fun contentTypeOf(key: String): ContentType = when (key.substringAfterLast('.').lowercase()) {
        "png" -> ContentType.Image.PNG
        "jpg", "jpeg" -> ContentType.Image.JPEG
        "json" -> ContentType.Application.Json
        else -> ContentType.Application.OctetStream
    }
}
