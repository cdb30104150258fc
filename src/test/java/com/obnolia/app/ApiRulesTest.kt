/*
 * Drives the app's API code against the test backend from AppUiTest, with two routes added while
 * the test instance is built, before AppUiTest's @Before starts the server: a bucket that answers
 * every PUT with 403, and a package download that stops halfway until a latch opens. Each test
 * signs a fresh account in at home, then calls a repository, a paging mediator or a screen, and
 * checks what the server state or the UI ends with.
 */
package com.obnolia.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.Room
import atom.core.database.PlatformDatabase
import backend.Guild
import backend.GuildRequest
import backend.guilds
import backend.publishRelease
import dagger.hilt.android.EntryPointAccessors
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.response.respondBytesWriter
import io.ktor.server.response.respondText
import io.ktor.server.routing.get
import io.ktor.server.routing.put
import io.ktor.utils.io.writeFully
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.AccountRepository
import unnamed.AgentApiClient
import unnamed.ApiClientImpl
import unnamed.ApiConfig2
import unnamed.ApiErrorException
import unnamed.ApiException
import unnamed.ApplicantRemoteMediator
import unnamed.ApplicantsFlowSource
import unnamed.GuildServiceHolder
import unnamed.LeaveApiEntity
import unnamed.PostRoute
import unnamed.SessionEntryPoint
import unnamed.SettingsHomeRoute
import unnamed.TaskExecutor
import unnamed.ToastType
import unnamed.UserRemoteApi
import unnamed.UserSearchRepository

/**
 * The rules the API layer's jobs rest on, through the first commit's request code against the backend replacement:
 * the envelope's errors, an upload that fails, the paging keys, and the upgrade download's progress.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class ApiRulesTest : AppUiTest() {

    /** The package of version 98, which the server sends half of, then the rest once [halfSeen] is counted down. */
    private val apk = ByteArray(300_000) { (it % 251).toByte() }
    /**
     * Only theUpgradeDownloadShowsItsProgress counts it down, and only after the page has shown
     * 50.0%.
     */
    private val halfSeen = CountDownLatch(1)

    init {
        server.extraRoutes += {
            // The OSS bucket refuses every object in this class.
            put("bucket/{path...}") { call.respondText("", status = HttpStatusCode.Forbidden) }
            get("files/app-98.apk") {
                // contentLength is the full 300,000 bytes, so the client can work out its share
                // while only the first 150,000 have come; the flush pushes that half out before
                // the writer blocks.
                call.respondBytesWriter(ContentType.Application.OctetStream, contentLength = apk.size.toLong()) {
                    writeFully(apk, 0, apk.size / 2)
                    flush()
                    // The wait runs on Dispatchers.IO because await blocks its thread; after 20 s
                    // it gives up and the rest is sent anyway, so the response cannot hang for
                    // ever.
                    withContext(Dispatchers.IO) { halfSeen.await(20, TimeUnit.SECONDS) }
                    // Bytes 150,000 up to 300,000, the second half.
                    writeFully(apk, apk.size / 2, apk.size)
                }
            }
        }
    }

    @Before
    fun freeUiDispatcher() = releaseUiDispatcher()

    /**
     * A getter, so each use reads the client from the current App's Hilt graph; the cast gives the
     * tests its json and httpClient.
     */
    private val apiClient get() = EntryPointAccessors.fromApplication(app, SessionEntryPoint::class.java).apiClient() as ApiClientImpl

    @Test
    fun envelopeErrorsBecomeTheServersMessage() {
        val me = server.state.newAccount("13800000061", "86").apply { nickname = "小查" }
        launchAtHome(me)
        val search = UserSearchRepository(apiClient, ApiConfig2(), TaskExecutor())
        // A code other than success fails with the server's message, as an alert where the answer asks for one.
        val refused = runBlocking { search.search("") }.exceptionOrNull() as ApiException
        // The three fields are compared as one list, so a mismatch shows all of them at once.
        assertEquals(listOf<Any?>(400, "请输入正确的用户号", ToastType.ALERT), listOf(refused.code, refused.message, refused.level))
        // A success without data fails too.
        assertEquals("接口返回数据为空", runBlocking { search.search("1") }.exceptionOrNull()?.message)
        // The search matches the nickname set on me above, so the only result is that account.
        assertEquals(listOf(me.uid), runBlocking { search.search("小查") }.getOrThrow().map { it.userId })
        // Switching to an account the server no longer has fails, and the signed-in session stays.
        val db = Room.databaseBuilder(app, PlatformDatabase::class.java, "app_platform.db").build()
        // fetchAndStoreAccount reports the failure as false rather than throwing; the database is
        // closed before the session is checked.
        assertFalse(runBlocking { AccountRepository(db, app.session, UserRemoteApi(apiClient.json, apiClient.httpClient)).fetchAndStoreAccount("999999", "t") })
        db.close()
        assertEquals(me.uid, app.session.userId)
        // 1001 is no message of the server's but a new login (LoginTest follows it to the login page).
        server.state.tokens.clear()
        assertTrue(runBlocking { search.search("小查") }.exceptionOrNull() is ApiErrorException)
    }

    @Test
    fun aFailedUploadIsToldAndThePostIsNotSent() {
        val activity = launchAtHome(server.state.newAccount("13800000062", "86"))
        activity.navigator.navigate(PostRoute.INSTANCE, null)
        runUntil { shows("添加图片") }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("传不上去")
        tap("添加图片")
        compose.waitForIdle()
        // Robolectric records the picker started for a result; receiveResult answers it with a
        // file URI of a drawable in the source tree, resolved from the working directory.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(File("src/main/res/drawable/ic_back.png").absoluteFile)))
        runUntil { shows("删除") }
        tap("发布")
        // The upload fails on the bucket's 403; waiting for any toast keeps the test independent
        // of its exact text.
        runUntil { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(ShadowToast.getTextOfLatestToast().isNullOrBlank())
        assertTrue("the post stays on its page", shows("传不上去") && shows("发布"))
        // The server state is read under its own lock, as everywhere else in these tests.
        assertTrue(synchronized(server.state) { server.state.posts.posts.isEmpty() })
    }

    @OptIn(ExperimentalPagingApi::class)
    @Test
    fun aListPagesOnByItsNextKeyUntilItsLastPage() {
        val owner = server.state.newAccount("13800000063", "86")
        val guild = Guild(7, owner.uid, "星光公会", "", "")
        synchronized(server.state) {
            val g = server.state.guilds
            g.guilds[guild.id] = guild
            // 45 requests from 45 new accounts, phones 13900000000 to 13900000044.
            repeat(45) { g.requests += GuildRequest(g.nextId++, guild.id, server.state.newAccount("1390000%04d".format(it), "86").uid) }
        }
        launchAtHome(owner)
        val source = ApplicantsFlowSource(guild.id, GuildServiceHolder(app.session, AgentApiClient(apiClient.json, apiClient.httpClient)))
        val asked = ArrayList<Int>()
        val ends = ArrayList<Boolean>()
        val stored = runBlocking {
            app.session.withUserDb { db ->
                // The waiting requests' mediator, as the requests page builds it.
                val mediator = ApplicantRemoteMediator("applicants_waiting_${guild.id}", 1001, db) { page ->
                    asked += page
                    // Each page number is recorded before its fetch, so the order of keys can be
                    // checked afterwards.
                    source.fetchWaitingApplicants(guild.id, page)
                }
                // The state holds no pages, so whatever key the mediator asks for next cannot come
                // from it.
                val state = PagingState<Int, LeaveApiEntity>(listOf(), null, PagingConfig(20), 0)
                var type = LoadType.REFRESH
                // REFRESH first, then APPEND until a page reports the end; the cap of 10 loads
                // stops a mediator that never ends the list.
                while (ends.size < 10 && ends.lastOrNull() != true) {
                    // Any result other than Success fails the cast, and with it the test.
                    ends += (mediator.load(type, state) as MediatorResult.Success).endOfPaginationReached
                    type = LoadType.APPEND
                }
                // Past the last page an append asks for nothing more.
                ends += (mediator.load(LoadType.APPEND, state) as MediatorResult.Success).endOfPaginationReached
                // Counts the stored type-0 rows off the main thread; all 45 requests must have
                // landed there.
                withContext(Dispatchers.IO) { db.query("SELECT COUNT(*) FROM t_applicants WHERE type = 0", null) }.use { it.moveToNext(); it.getInt(0) }
            }
        }
        val pages = asked.size
        assertTrue("more than one page: $asked", pages > 1)
        assertEquals((1..pages).toList(), asked)
        // If the server pages by 20, asked is [1, 2, 3] and ends is [false, false, true, true],
        // the last true coming from the extra append.
        assertEquals(List(pages - 1) { false } + true + true, ends)
        assertEquals(45, stored)
    }

    @Test
    fun theUpgradeDownloadShowsItsProgress() {
        val activity = launchAtHome(server.state.newAccount("13800000064", "86"))
        server.state.publishRelease(98, "9.8.0", "新版本", apk)
        activity.navigator.navigate(SettingsHomeRoute, null)
        tap("关于我们")
        tap("检查更新")
        tap("立即下载")
        // Half of the package is in: ApkDownloadState's text is its share in percent, beside the progress bar.
        runUntil { shows("50.0%") }
        assertTrue(shows("50.0%"))
        halfSeen.countDown()
        runUntil { shows("立即安装") }
        // The file is compared byte for byte, so both halves must have been written, and in order.
        assertArrayEquals(apk, File(activity.filesDir.path + "apk/" + File.separator + "temp.apk").readBytes())
    }
}
