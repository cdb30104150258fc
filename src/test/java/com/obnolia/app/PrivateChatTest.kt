/*
 * These tests cover private chat. An account is signed in with launchSignedIn, and the app's IM
 * session is taken from Hilt through ImEntryPoint. It is cast to IMServiceImpl so tests can read
 * authenticated and socket and call decodeMessage. What the server stored is read under the
 * server.state lock, while the screen is checked through shows. Every test that signs in
 * disconnects the IM socket before it ends. The last test only decodes frames and needs no
 * sign-in.
 */
package com.obnolia.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import dagger.hilt.android.EntryPointAccessors
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.websocket.Frame
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import java.time.Duration
import org.robolectric.shadows.ShadowSystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.net.ConnectivityManager
import org.robolectric.Shadows.shadowOf
import unnamed.ChatRoute
import unnamed.ConnectionState3
import unnamed.IMServiceImpl
import unnamed.ImEntryPoint
import unnamed.ImMessage
import unnamed.MsgNewMessage
import unnamed.MsgPullResponse
import unnamed.MsgSendRequest
import unnamed.ToastPresenter

/** Private chat: the app's IM session logs in with the account's token and trades messages with another account. */
@RunWith(RobolectricTestRunner::class)
class PrivateChatTest : AppUiTest() {

    @Test
    fun messagesGoBothWaysBetweenTwoAccounts() {
        val me = server.state.newAccount("13800000021", "86")
        val peer = server.state.newAccount("13800000022", "86")
        // The peer's token lets a separate raw websocket act as the peer.
        val peerToken = server.state.issueToken(peer)
        launchSignedIn(me)
        // The cast throws if the entry point hands out another implementation of the chat session.
        val im = EntryPointAccessors.fromApplication(app, ImEntryPoint::class.java).chatSession() as IMServiceImpl
        val received = CopyOnWriteArrayList<ImMessage>()
        // Collection runs on its own IO scope, so messages keep arriving while the test thread
        // waits. The list is copy-on-write because it is appended on IO threads and read on the
        // test thread.
        val collecting = CoroutineScope(Dispatchers.IO).launch { im.messages.collect { received += it } }
        runUntil { im.authenticated }
        // The failure message includes the socket state, to show how far the connection got.
        assertTrue("IM socket: ${im.socket.getState()}", im.authenticated)

        // The uid is a string on the account and a Long in the request.
        im.sendMessage(MsgSendRequest(toUid = peer.uid.toLong(), content = "你好"))
        runUntil { synchronized(server.state) { server.state.chats.messages.any { it.from == me.uid && it.to == peer.uid && it.content == "你好" } } }
        // One message sent gives the peer exactly one unread message in the conversation keyed by
        // the two uids.
        assertTrue(synchronized(server.state) { server.state.chats.unread(peer.uid, server.state.chats.convId(me.uid, peer.uid)) } == 1)

        // The other account writes back from its own socket.
        runBlocking {
            // The timeout is 15,000 ms, so a server that never answers fails the test instead of
            // hanging it.
            withTimeout(15_000) {
                // replaceFirst turns the http scheme into ws (https becomes wss), and im is
                // appended as the socket path.
                HttpClient(OkHttp) { install(WebSockets) }.webSocket(server.baseUrl.replaceFirst("http", "ws") + "im") {
                    send(Frame.Text("""{"type":"auth","token":"$peerToken"}"""))
                    // One frame is awaited after auth before anything is sent, which keeps auth
                    // and the send in that order.
                    incoming.receive()
                    send(Frame.Text("""{"type":"msg.send","to_uid":${me.uid},"content":"晚上好"}"""))
                    // One more frame is read before the block ends and the connection closes.
                    incoming.receive()
                }
            }
        }
        // This lambda is evaluated on every poll of runUntil and again in the final assert.
        val fromPeer = { received.any { it is MsgNewMessage && it.msg?.fromUid == peer.uid.toLong() && it.msg?.content == "晚上好" } }
        runUntil(fromPeer)
        // Collection stops and the socket closes before the assert, so neither outlives the test.
        collecting.cancel()
        im.socket.disconnect()
        assertTrue(fromPeer())
    }

    @Test
    fun theMessagesTabListsAConversationWithThePeersMessage() {
        val me = server.state.newAccount("13800000023", "86")
        val peer = server.state.newAccount("13800000024", "86").apply { nickname = "小红" }
        // The message is stored before launch, so the conversation already exists when the tab
        // first asks for it.
        synchronized(server.state) { server.state.chats.send(peer.uid, me.uid, "晚上好") }
        launchSignedIn(me)
        runUntil { shows("我知道了") }
        compose.onAllNodes(hasText("我知道了"), useUnmergedTree = true)[0].performClick()
        runUntil { shows("消息") }
        compose.onAllNodes(hasText("消息"), useUnmergedTree = true)[0].performClick()
        // After the IM login the tab asks for the conversations; they are stored and listed under the peer's name.
        runUntil { shows("小红") && shows("晚上好") }
        val im = EntryPointAccessors.fromApplication(app, ImEntryPoint::class.java).chatSession() as IMServiceImpl
        im.socket.disconnect()
        assertTrue(shows("小红") && shows("晚上好"))
    }

    @Test
    fun pullingTheMessagesTabDownAsksTheImForTheConversationsAgain() {
        val me = server.state.newAccount("13800000029", "86")
        val peer = server.state.newAccount("13800000030", "86").apply { nickname = "小绿" }
        synchronized(server.state) { server.state.chats.send(peer.uid, me.uid, "早上好") }
        launchSignedIn(me)
        tap("我知道了")
        tap("消息")
        runUntil { shows("小绿") && shows("早上好") }
        // A message the server stores without pushing it shows once the list is pulled down.
        synchronized(server.state) { server.state.chats.send(peer.uid, me.uid, "午安") }
        // The swipe goes from the node's centre to 1200 px below it and pulls the list down.
        compose.onAllNodes(hasText("小绿"), useUnmergedTree = true)[0].performTouchInput { swipeDown(centerY, centerY + 1200f) }
        runUntil { shows("午安") }
        (EntryPointAccessors.fromApplication(app, ImEntryPoint::class.java).chatSession() as IMServiceImpl).socket.disconnect()
        assertTrue(shows("午安"))
    }

    @Test
    fun afterTheNetworkComesBackTheImLogsInAgainAndPullsTheConversations() {
        val me = server.state.newAccount("13800000031", "86")
        val peer = server.state.newAccount("13800000032", "86").apply { nickname = "小黄" }
        synchronized(server.state) { server.state.chats.send(peer.uid, me.uid, "早安") }
        launchSignedIn(me)
        tap("我知道了")
        tap("消息")
        runUntil { shows("小黄") && shows("早安") }
        val im = EntryPointAccessors.fromApplication(app, ImEntryPoint::class.java).chatSession() as IMServiceImpl
        // The network goes: the socket closes and the IM login ends.
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        // The !! throws if the shadow has no active network.
        val network = manager.activeNetwork!!
        // The network info and capabilities are saved here so they can be restored later.
        val info = manager.activeNetworkInfo
        val caps = manager.getNetworkCapabilities(network)
        val connectivity = shadowOf(manager)
        // Clearing the shadow's networks does not notify anyone, so the test calls onLost on every
        // registered callback itself.
        connectivity.clearAllNetworks()
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        // Both conditions must hold: the IM login has ended and the socket reports DISCONNECTED.
        runUntil { !im.authenticated && im.socket.getState() == ConnectionState3.DISCONNECTED }
        assertEquals(ConnectionState3.DISCONNECTED, im.socket.getState())
        // A message stored meanwhile shows once the network is back and the conversations are asked for again.
        synchronized(server.state) { server.state.chats.send(peer.uid, me.uid, "晚安") }
        // Network, info, active info and capabilities are restored before onAvailable, so the app
        // sees a usable network when it reconnects.
        connectivity.addNetwork(network, info)
        connectivity.setActiveNetworkInfo(info)
        connectivity.setNetworkCapabilities(network, caps)
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        runUntil { shows("晚安") }
        im.socket.disconnect()
        assertTrue(shows("晚安"))
    }

    @Test
    fun aConversationOpensFromTheTabShowsItsMessagesInOrderAndSends() {
        val me = server.state.newAccount("13800000025", "86")
        val peer = server.state.newAccount("13800000026", "86").apply { nickname = "小蓝" }
        // Both sends and convId run under one lock, so conv names the conversation the messages
        // went into.
        val conv = synchronized(server.state) {
            server.state.chats.send(peer.uid, me.uid, "第一条")
            server.state.chats.send(peer.uid, me.uid, "第二条")
            server.state.chats.convId(me.uid, peer.uid)
        }
        launchSignedIn(me)
        runUntil { shows("我知道了") }
        compose.onAllNodes(hasText("我知道了"), useUnmergedTree = true)[0].performClick()
        runUntil { shows("消息") }
        compose.onAllNodes(hasText("消息"), useUnmergedTree = true)[0].performClick()
        // The 2 shown is the conversation's unread count before it is opened.
        runUntil { shows("小蓝") && shows("2") }
        compose.onAllNodes(hasText("小蓝"), useUnmergedTree = true)[0].performClick()
        // The page pulls both messages, oldest first, and marks the conversation read.
        runUntil { shows("第一条") && shows("第二条") }
        // Every node whose text contains 第 is collected in tree order, and joinToString flattens
        // each node's text list. With the two messages shown, the result is [第一条, 第二条].
        val texts = compose.onAllNodes(hasText("第", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].joinToString() }
        assertEquals(listOf("第一条", "第二条"), texts)
        runUntil { synchronized(server.state) { server.state.chats.unread(me.uid, conv) } == 0 }
        assertEquals(0, synchronized(server.state) { server.state.chats.unread(me.uid, conv) })
        // Blank text is not sent; a word is.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("  ")
        compose.onAllNodes(hasText("发送"), useUnmergedTree = true)[0].performClick()
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("好的")
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // past the button's repeat-tap window
        compose.onAllNodes(hasText("发送"), useUnmergedTree = true)[0].performClick()
        // Only 好的 may appear among my messages on the server, which confirms the blank tap sent
        // nothing.
        val sent = { synchronized(server.state) { server.state.chats.messages.filter { it.from == me.uid }.map { it.content } } }
        runUntil { sent().isNotEmpty() }
        assertEquals(listOf("好的"), sent())
        runUntil { shows("好的") }
        // Back on 消息, the conversation's unread count (2 before it opened) is gone.
        compose.runOnUiThread { ToastPresenter.back() }
        // The badge is gone because opening the conversation set its unread count to 0.
        runUntil { shows("小蓝") && !shows("发送") && !shows("2") }
        assertTrue(shows("小蓝") && !shows("2"))
        (EntryPointAccessors.fromApplication(app, ImEntryPoint::class.java).chatSession() as IMServiceImpl).socket.disconnect()
    }

    @Test
    fun aChatOpenedFromAUsersPageStartsTheirConversationAndSendsInOrder() {
        val me = server.state.newAccount("13800000027", "86")
        val peer = server.state.newAccount("13800000028", "86").apply { nickname = "小紫" }
        launchSignedIn(me)
        val im = EntryPointAccessors.fromApplication(app, ImEntryPoint::class.java).chatSession() as IMServiceImpl
        runUntil { im.authenticated }
        // A user's page opens the chat by the peer's uid (UserInfoViewModel's ClickChatAction): with no stored
        // conversation, ChatViewModel names it as the IM server does, "c:1:<smaller uid>:<larger uid>".
        compose.runOnUiThread { ToastPresenter.navigate(ChatRoute(peer.uid, peer.nickname)) }
        runUntil { shows("小紫") && shows("发送") }
        for (text in listOf("第一句", "第二句")) {
            compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(text)
            // Each send first moves the clock one second on, past the repeat-tap window.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            compose.onAllNodes(hasText("发送"), useUnmergedTree = true)[0].performClick()
            // Each line is waited for before the next is typed, so the server's order matches the
            // typing order.
            runUntil { shows(text) }
        }
        val conv = synchronized(server.state) { server.state.chats.convId(me.uid, peer.uid) }
        val sent = synchronized(server.state) { server.state.chats.messages.filter { it.convId == conv }.map { it.content } }
        assertEquals(listOf("第一句", "第二句"), sent)
        // The peer has two unread messages in the conversation started from the uid.
        assertEquals(2, synchronized(server.state) { server.state.chats.unread(peer.uid, conv) })
        im.socket.disconnect()
    }

    @Test
    fun framesAreDecodedByTheirType() {
        // Decoding needs no sign-in; the session is only fetched from Hilt here.
        val im = EntryPointAccessors.fromApplication(app, ImEntryPoint::class.java).chatSession() as IMServiceImpl
        val msg = """{"msg_id":"5","conv_id":"c:1:1:2","from_uid":2,"to_uid":1,"content":"你好","created_at":9}"""
        // The type is passed to decodeMessage separately from the parsed frame.
        val new = im.decodeMessage("msg.new", Json.parseToJsonElement("""{"type":"msg.new","msg":$msg}"""))
        assertEquals("你好", (new as MsgNewMessage).msg?.content)
        val page = im.decodeMessage("msg.pull.res", Json.parseToJsonElement("""{"type":"msg.pull.res","conv_id":"c:1:1:2","messages":[$msg]}"""))
        assertEquals(listOf("5"), (page as MsgPullResponse).messages.map { it.msgId })
        // An unknown type, and a known type whose data does not fit it, give nothing.
        assertNull(im.decodeMessage("gift.new", Json.parseToJsonElement("""{"type":"gift.new"}""")))
        // A msg field holding a string instead of an object decodes to null rather than throwing.
        assertNull(im.decodeMessage("msg.new", Json.parseToJsonElement("""{"type":"msg.new","msg":"x"}""")))
    }
}
