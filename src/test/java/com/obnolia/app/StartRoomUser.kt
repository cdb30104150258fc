package com.obnolia.app

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import backend.BackendServer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The start's step `as:PHONE=TEXT`: a second user, beside the app's, driven through stubs/server's own paths as the app
 * would drive them. PHONE's account (made on its first use, as a first login makes it) is logged in on the server; it asks
 * for the live list (`get_live_list`, the live tab's list), enters the newest room there over the room socket
 * (ENTER_ROOM, as the app's `LiveRoomManager.buildParams` frames it) and sends TEXT there as a chat line (101), once the live's
 * join (`join_room`) has let it in, as the app's `AudienceViewModel.joinRoom` does.
 * Returns what the list held and each envelope the socket answered within two quiet seconds (a refusal has code 0).
 */
fun BackendServer.roomLineAs(phone: String, text: String): String {
    val account = synchronized(state) { state.byPhone(phone) ?: state.newAccount(phone, "86") }
    val token = synchronized(state) { state.issueToken(account) }
    val out = StringBuilder()
    val client = HttpClient(OkHttp) { install(WebSockets) }
    runBlocking {
        withTimeout(20_000) {
            val page = client.post(baseUrl + "api/api/v1/live/get_live_list") {
                header("user-token", token); setBody("""{"page":1,"page_size":50}""")
            }.bodyAsText()
            val rooms = Json.parseToJsonElement(page).jsonObject["data"]!!.jsonObject["list"]!!.jsonArray.map { it.jsonObject }
            out.append("as ").append(phone).append(": live list: ").append(rooms.joinToString { it.text("title") }).append('\n')
            val room = rooms.maxByOrNull { it.text("id").toInt() } ?: return@withTimeout
            // The app joins the live first (AudienceViewModel.joinRoom): a viewer blacklisted or kicked out goes no further.
            val join = Json.parseToJsonElement(client.post(baseUrl + "api/api/v1/live/join_room") {
                header("user-token", token); setBody("""{"live_user_id":"${room.text("uid")}"}""")
            }.bodyAsText()).jsonObject["data"] as? JsonObject
            out.append("as ").append(phone).append(": join_room: blacklisted ").append(join?.text("blacklisted")).append(" kicked ").append(join?.text("kicked")).append('\n')
            if (join?.text("blacklisted") != "0" || join?.text("kicked") != "0") return@withTimeout
            client.webSocket(baseUrl.replaceFirst("http", "ws") + "live/ws?token=$token") {
                fun frame(type: Int, content: String) = buildJsonObject {
                    put("message_type", type.toString()); put("uid", account.uid); put("user_number", account.number)
                    put("nickname", account.nickname); put("live_user_id", room.text("uid")); put("room_id", room.text("id"))
                    if (content.isNotEmpty()) put("content", content)
                }.toString()
                send(Frame.Text(frame(1, "")))
                send(Frame.Text(frame(101, text)))
                while (true) {
                    val answer = withTimeoutOrNull(2_000) { incoming.receive() } as? Frame.Text ?: break
                    val envelope = Json.parseToJsonElement(answer.readText()).jsonObject
                    out.append("as ").append(phone).append(": socket: code ").append(envelope.text("code"))
                        .append(" type ").append(envelope.text("message_type")).append(' ').append(envelope.text("content")).append('\n')
                }
            }
        }
    }
    client.close()
    return out.toString()
}

/**
 * The start's step `live:PHONE=TITLE`: PHONE's account (made on its first use, as a first login makes it) goes live on
 * stubs/server with TITLE, as that user's own app does at 开始直播 (`create_live`); the room stays open until it closes.
 */
fun BackendServer.goLiveAs(phone: String, title: String): String =
    "live $phone: " + postAs(phone, "api/api/v1/live/create_live", buildJsonObject { put("title", title); put("cover", "cover.png") }) + "\n"

/** Posts [body] to stubs/server's [path] as PHONE's account (made on its first use) and returns the answer. */
fun BackendServer.postAs(phone: String, path: String, body: JsonObject): String {
    val account = synchronized(state) { state.byPhone(phone) ?: state.newAccount(phone, "86") }
    val token = synchronized(state) { state.issueToken(account) }
    val client = HttpClient(OkHttp)
    val answer = runBlocking {
        client.post(baseUrl + path) { header("user-token", token); setBody(body.toString()) }.bodyAsText()
    }
    client.close()
    return answer
}

private fun JsonObject.text(key: String) = get(key)?.jsonPrimitive?.content.orEmpty()

/** The start's step `bottom:N`: the Nth clickable from the left of the page's lowest row (a bar of icons with no text: a room's bar). */
fun ComposeTestRule.tapBottom(n: Int) {
    val nodes = onAllNodes(hasClickAction(), useUnmergedTree = true)
    val all = nodes.fetchSemanticsNodes().withIndex()
    val bottom = all.maxOf { it.value.boundsInRoot.bottom }
    nodes[all.filter { it.value.boundsInRoot.bottom > bottom - 1f }.sortedBy { it.value.boundsInRoot.left }[n - 1].index].performClick()
}

/**
 * The start's step `tapbelow:TEXT` (or `TEXT#N`, the Nth from the left of that row): the clickable nearest under the node showing TEXT, tapped at its lower edge, as a
 * user taps what a page shows with no text of its own (the video form's picker, an icon alone) or what starts under
 * the page's bar (the form's first item, the cover's picker, whose middle lies under it).
 */
fun ComposeTestRule.tapBelow(text: String) {
    // TEXT#N: the Nth from the left of that row (the income page's tabs, images side by side).
    val (label, nth) = text.split('#').let { it[0] to (it.getOrNull(1)?.toIntOrNull() ?: 1) }
    val at = onAllNodes(hasText(label, substring = true), useUnmergedTree = true)[0].fetchSemanticsNode().boundsInRoot.center
    val nodes = onAllNodes(hasClickAction(), useUnmergedTree = true)
    // Not the one that holds TEXT, nor one level with it.
    val under = nodes.fetchSemanticsNodes().withIndex().filter { !it.value.boundsInRoot.contains(at) && it.value.boundsInRoot.center.y > at.y + 4 }
    val below = under.minBy { it.value.boundsInRoot.center.y }.let { near ->
        if (nth == 1) near else under.filter { it.value.boundsInRoot.center.y == near.value.boundsInRoot.center.y }.sortedBy { it.value.boundsInRoot.center.x }[nth - 1]
    }
    nodes[below.index].performTouchInput { click(bottomCenter - Offset(0f, 8f)) }
}
