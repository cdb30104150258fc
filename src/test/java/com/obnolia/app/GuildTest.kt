package com.obnolia.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import backend.Guild
import backend.GuildRequest
import backend.guilds
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.GuildHomeKey
import unnamed.RequestsListRoute

/** The guild: its owner creates it from 我的 → 我的公会 (GuildRoute.Create), and its requests page (GuildRoute.RequestsList, the owner's home's 入会申请) lists the join requests waiting for review, and the owner approves one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class GuildTest : AppUiTest() {

    /** The requests list is presented on Compose's app-wide UI dispatcher, which an earlier test may leave marked busy. */
    @Before
    fun freeUiDispatcher() = releaseUiDispatcher()

    @Test
    fun ownerCreatesAGuildAndSeesItsJoinRequests() {
        val owner = server.state.newAccount("13800000041", "86")
        val first = server.state.newAccount("13800000042", "86").apply { nickname = "小申" }
        val second = server.state.newAccount("13800000043", "86").apply { nickname = "小拒" }
        val activity = launchAtHome(owner)

        // 我的 → 我的公会: with no guild yet, 创建公会 opens the create page: name, contact, introduction and the two pictures, then 立即申请.
        tap("我的")
        tap("我的公会")
        tap("创建公会")
        runUntil { shows("请输入公会名称") }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("星光公会")
        fields[1].performTextInput("13800000041")
        fields[2].performTextInput("热爱直播的主播们的公会大家庭")
        val image = Uri.fromFile(File("src/main/res/drawable/ic_back.png").absoluteFile)
        for (label in listOf("公会头像", "营业执照")) {
            compose.onAllNodes(hasText(label), useUnmergedTree = true)[0].performScrollTo().performClick()
            val picker = shadowOf(activity)
            picker.receiveResult(picker.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(image))
        }
        tap("立即申请")
        runUntil { synchronized(server.state) { server.state.guilds.guilds.isNotEmpty() } && activity.top() == GuildHomeKey }
        val guild = synchronized(server.state) { server.state.guilds.guilds.values.single() }
        assertEquals("星光公会", guild.name)
        assertEquals(owner.uid, guild.owner)

        // Two users apply; the owner's requests page lists them, the newest first.
        synchronized(server.state) {
            val g = server.state.guilds
            listOf(GuildRequest(g.nextId++, guild.id, first.uid), GuildRequest(g.nextId++, guild.id, second.uid)).let { g.requests += it }
        }
        // The create page leaves for 我的公会, which shows the guild's card; its 管理 opens the owner's home, whose 入会申请 lists them.
        runUntil { shows("星光公会") }
        tap("管理")
        tap("入会申请")
        runUntil { shows("小申") && shows("小拒") }

        assertTrue(shows("同意") && shows("拒绝"))

        // The owner agrees to the top request (小拒's, the newest): 同意, then 确定 in the question; the server records it approved.
        tap("同意")
        runUntil { shows("确定要同意小拒加入公会吗？") }
        tap("确定")
        runUntil { ShadowToast.getTextOfLatestToast() == "已同意" }
        assertEquals(listOf(0, 1), synchronized(server.state) { server.state.guilds.requests.map { it.state } })
    }

    @Test
    fun aUserAppliesFromTheGuildListAndTheOwnerApproves() {
        val owner = server.state.newAccount("13800000044", "86")
        val applicant = server.state.newAccount("13800000045", "86").apply { nickname = "小加" }
        val guild = synchronized(server.state) {
            val g = server.state.guilds
            Guild(g.nextId++, owner.uid, "月光公会", "一起来直播", "").also { g.guilds[it.id] = it }
        }

        // The applicant, in no guild: 我的 → 我的公会 → 加入公会, the guild list, shows the guild; 加入 sends the request.
        val first = launchAtHome(applicant)
        tap("我的")
        tap("我的公会")
        tap("加入公会")
        runUntil { shows("月光公会") }
        tap("加入")
        runUntil { synchronized(server.state) { server.state.guilds.requests.isNotEmpty() } }
        assertEquals(listOf(applicant.uid to 0), synchronized(server.state) { server.state.guilds.requests.map { it.uid to it.state } })
        first.finish()

        // The owner's requests page lists it; 同意 and 确定 approve it, and the applicant is in the guild.
        val second = launchAtHome(owner)
        second.navigator.navigate(RequestsListRoute(guild.id), null)
        runUntil { shows("小加") }
        tap("同意")
        runUntil { shows("确定要同意小加加入公会吗？") }
        tap("确定")
        runUntil { synchronized(server.state) { applicant.uid in guild.members } }
        assertEquals(listOf(1), synchronized(server.state) { server.state.guilds.requests.map { it.state } })
    }
}
