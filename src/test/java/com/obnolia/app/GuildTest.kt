package com.obnolia.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import backend.Guild
import backend.GuildRequest
import backend.guilds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.HomeSharedNavKey
import unnamed.RequestsListRoute

/** The guild's join requests (GuildRoute.RequestsList): its owner agrees to one request and rejects another. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class GuildTest : AppUiTest() {

    private fun tap(text: String) {
        runUntil { shows(text) }
        compose.onAllNodes(hasText(text), useUnmergedTree = true)[0].performClick()
    }

    @Test
    fun ownerAgreesToOneRequestAndRejectsAnother() {
        val owner = server.state.newAccount("13800000041", "86")
        val first = server.state.newAccount("13800000042", "86").apply { nickname = "小申" }
        val second = server.state.newAccount("13800000043", "86").apply { nickname = "小拒" }
        val guild = Guild(1, owner.uid, "星光公会", "", "")
        val requests = listOf(GuildRequest(2, guild.id, first.uid), GuildRequest(3, guild.id, second.uid))
        synchronized(server.state) {
            server.state.guilds.guilds[guild.id] = guild
            server.state.guilds.requests += requests
        }
        runBlocking {
            app.session.saveSession(owner.uid, server.state.issueToken(owner), owner.nickname, "86", owner.phone)
            app.session.enableRememberMe()
        }
        val activity = launch()
        runUntil { activity.top() == HomeSharedNavKey }
        activity.navigator.navigate(RequestsListRoute(guild.id), null)
        runUntil { shows("小申") && shows("小拒") }

        // 同意 on 小申's row (the newest request, 小拒's, is listed first), then 确定.
        compose.onAllNodes(hasText("同意"), useUnmergedTree = true)[1].performClick()
        tap("确定")
        runUntil { requests[0].state == 1 && !shows("小申") }
        assertEquals(1, requests[0].state)
        assertTrue(first.uid in guild.members)

        tap("拒绝")
        tap("确定")
        runUntil { requests[1].state == 2 && !shows("小拒") }
        assertEquals(2, requests[1].state)
        assertTrue(second.uid !in guild.members)
    }
}
