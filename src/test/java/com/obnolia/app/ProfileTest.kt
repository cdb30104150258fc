/*
 * Tests another user's page, relation lists and profile editing for a logged-in account. Each test
 * first calls logIn, which creates a server account and stores the launched activity, then pushes
 * keys onto activity.navigator and drives the UI with tap and Compose text actions. Results are
 * checked in three places: the shown text, the server's in-memory account (follows, nickname, bio,
 * job, birthday) and the local user database read through app.session.withUserDb. runUntil polls
 * each condition before the assertion repeats it.
 */
package com.obnolia.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import backend.Account
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.EditInfoRoute
import unnamed.UserField
import unnamed.RelationKey
import unnamed.UserProfileKey

/** Another user's page and the relation lists, for a logged-in account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class ProfileTest : AppUiTest() {

    /**
     * Set only by logIn; any test touching it before calling logIn fails on the uninitialised
     * lateinit.
     */
    private lateinit var activity: MainActivity

    /** Logged in as a new account named [nickname], on the home tabs. */
    private fun logIn(phone: String, nickname: String): Account {
        // The nickname is set on the server account before launch, so the app sees it on its first
        // load.
        val account = server.state.newAccount(phone, "86").apply { this.nickname = nickname }
        activity = launchAtHome(account)
        return account
    }

    @Test
    fun followingAUserPutsOneAmongTheirFansUntilUnfollowed() {
        // The other user exists only on the server and is never logged in; the test only visits
        // its page.
        val other = server.state.newAccount("13800000021", "86").apply { nickname = "小蓝" }
        val me = logIn("13800000022", "小绿")
        activity.navigator.navigate(UserProfileKey(other.uid), null)
        runUntil { shows("加关注") }
        tap("加关注")
        runUntil { shows("取消关注") }
        // Following is recorded in the server state of the logged-in account, keyed by the other
        // user's uid.
        assertTrue(other.uid in me.data.follows)
        // The relation list opened for the followed user must contain the follower's nickname.
        activity.navigator.navigate(RelationKey(other.uid, 7), null)
        runUntil { shows("小绿") }
        assertTrue(shows("小绿"))
        unnamed.ToastPresenter.back()
        runUntil { shows("取消关注") }
        tap("取消关注")
        runUntil { shows("加关注") }
        // After unfollowing, the follows set is empty again, not just missing this uid.
        assertEquals(emptySet<String>(), me.data.follows)
    }

    @Test
    fun aUsersPageListsTheirPersonalInfoAndCardsUnderTheHeader() {
        // The job is set on the server, so it can only appear on the page if the page loads it
        // from there.
        val other = server.state.newAccount("13800000029", "86").apply { nickname = "小棕"; data.job = "厨师" }
        logIn("13800000030", "小青")
        activity.navigator.navigate(UserProfileKey(other.uid), null)
        runUntil { shows("个人信息") }
        assertTrue(shows("小棕") && shows("厨师") && shows("礼物展馆"))
        // After tapping 会员, the header's 加关注 must still show.
        tap("会员")
        runUntil { shows("加关注") }
    }

    @Test
    fun theMineTabCountsAUserFollowedSinceItLastShowed() {
        val other = server.state.newAccount("13800000023", "86").apply { nickname = "小紫" }
        logIn("13800000024", "小橙")
        // Opening 我的 once first makes the later count a change that arrives after the tab has
        // already shown.
        tap("我的")
        runUntil { shows("小橙") }
        activity.navigator.navigate(UserProfileKey(other.uid), null)
        runUntil { shows("加关注") }
        tap("加关注")
        runUntil { shows("取消关注") }
        unnamed.ToastPresenter.back()
        // Reads the FOLLOWING field from the local user database; runBlocking lets the poll call
        // the suspending accessor. The count must reach 1 after one follow.
        val following = { runBlocking { app.session.withUserDb { it.userInfoDao().getInt(UserField.FOLLOWING) } } }
        runUntil { following() == 1 }
        assertEquals(1, following())
    }

    @Test
    fun theGuestsCountOpensWhoCameToTheOwnPageAndHowOften() {
        val other = server.state.newAccount("13800000025", "86").apply { nickname = "小黄" }
        val me = logIn("13800000026", "小黑")
        // 小黄 opened 小黑's page twice, as user/base_info keeps it.
        synchronized(server.state) { me.data.guests += other.uid; me.data.guestVisits[other.uid] = 2 }
        // The guests are a paged list, which shows only once the UI dispatcher is free of an earlier test's marks.
        releaseUiDispatcher()
        activity.navigator.navigate(RelationKey("", 9), null)
        runUntil { shows("小黄") }
        // The count of 2 must show as 2次 next to the guests list's title.
        assertTrue(shows("最近访客") && shows("2次"))
    }

    @Test
    fun anEmptyNicknameIsRefusedAndANewOneIsSavedAndStored() {
        val me = logIn("13800000023", "小明")
        activity.navigator.navigate(EditInfoRoute, null)
        // Waits for both the page title and the 昵称 row before tapping the row.
        runUntil { shows("编辑资料") && shows("昵称") }
        tap("昵称")
        runUntil { shows("确定") }
        // Clears the sheet's first text field so 确定 submits an empty nickname.
        compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
        tap("确定")
        runUntil { ShadowToast.getTextOfLatestToast() == "昵称不能为空" }
        // A refused empty name leaves the server's nickname unchanged.
        assertEquals("小明", me.nickname)
        tap("昵称")
        runUntil { shows("确定") }
        // Cleared first so the field holds only the new name, not the old one with it appended.
        compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("大明")
        tap("确定")
        runUntil { me.nickname == "大明" }
        // Besides the server, the new name must land in the local user database's NICKNAME field.
        val stored = { runBlocking { app.session.withUserDb { it.userInfoDao().getString(UserField.NICKNAME) } } }
        runUntil { stored() == "大明" }
        assertEquals("大明", stored())
    }

    @Test
    fun bioAndJobAreSavedFromTheirSheets() {
        val me = logIn("13800000028", "小灰")
        activity.navigator.navigate(EditInfoRoute, null)
        // Each pass opens a row's sheet, types and saves. It then waits for the sheet to close (no
        // 保存 shown) so the next row's tap does not hit the previous sheet.
        for ((row, text) in listOf("签名" to "你好呀", "职业" to "厨师")) {
            runUntil { shows(row) }
            tap(row)
            runUntil { shows("保存") }
            compose.onAllNodes(hasSetTextAction())[0].performTextInput(text)
            tap("保存")
            runUntil { shows(text) && !shows("保存") }
        }
        // Both values are checked on the server account, bio on the account and job in its data.
        assertEquals(listOf("你好呀", "厨师"), listOf(me.bio, me.data.job))
    }

    @Test
    fun aBioClearedInItsSheetIsSavedEmpty() {
        val me = logIn("13800000031", "小粉")
        activity.navigator.navigate(EditInfoRoute, null)
        tap("签名")
        runUntil { shows("保存") }
        // A non-empty bio is saved first, so the later clearing is a real change to an empty
        // value.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("你好呀")
        tap("保存")
        runUntil { shows("你好呀") && !shows("保存") }
        tap("签名")
        runUntil { shows("保存") }
        compose.onAllNodes(hasSetTextAction())[0].performTextClearance()
        tap("保存")
        // Waits for the server's bio to become empty and for the sheet to close.
        runUntil { me.bio == "" && !shows("保存") }
        assertEquals("", me.bio)
    }

    @Test
    fun theBirthdayConfirmedAsTheWheelsShowItIsSaved() {
        val me = logIn("13800000027", "小白")
        activity.navigator.navigate(EditInfoRoute, null)
        runUntil { shows("生日") }
        tap("生日")
        runUntil { shows("选择生日") }
        // Confirms without turning the wheels, so the date they show at first, 1990-01-01, is what
        // gets saved.
        tap("确定")
        runUntil { shows("1990-01-01") }
        assertEquals("1990-01-01", me.birthday)
    }
}
